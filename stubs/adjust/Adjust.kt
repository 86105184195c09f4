// Stands in for the Adjust SDK (com.adjust.sdk:adjust-android, not served): the members
// analytics/AdjustTracker calls. Events are kept in memory; the device gets its adid when the SDK
// starts, and each tracked event is reported to the config's success listener.
package com.adjust.sdk

import android.content.Context
import java.util.UUID

enum class LogLevel { VERBOSE, DEBUG, INFO, WARN, ERROR, ASSERT, SUPPRESS }

class AdjustEvent(val eventToken: String) {
    val callbackParameters = mutableMapOf<String, String>()
    var callbackId: String? = null
        private set

    fun addCallbackParameter(key: String, value: String) {
        callbackParameters[key] = value
    }

    fun setCallbackId(id: String) {
        callbackId = id
    }
}

class AdjustAttribution(@JvmField val adid: String)

class AdjustEventSuccess(@JvmField val eventToken: String, @JvmField val adid: String, @JvmField val jsonResponse: String?)

class AdjustEventFailure(@JvmField val eventToken: String, @JvmField val adid: String?, @JvmField val message: String?)

class AdjustSessionFailure(@JvmField val adid: String?, @JvmField val message: String?)

class AdjustConfig(val context: Context, val appToken: String, val environment: String) {
    internal var logLevel = LogLevel.INFO
    internal var sendInBackground = false
    internal var externalDeviceId: String? = null
    internal var eventSucceeded: ((AdjustEventSuccess) -> Unit)? = null
    internal var eventFailed: ((AdjustEventFailure) -> Unit)? = null
    internal var sessionFailed: ((AdjustSessionFailure) -> Unit)? = null
    internal var attributionChanged: ((AdjustAttribution) -> Unit)? = null

    fun setLogLevel(level: LogLevel) { logLevel = level }
    fun setSendInBackground(enabled: Boolean) { sendInBackground = enabled }
    fun setExternalDeviceId(id: String) { externalDeviceId = id }
    fun setOnEventTrackingSucceededListener(listener: (AdjustEventSuccess) -> Unit) { eventSucceeded = listener }
    fun setOnEventTrackingFailedListener(listener: (AdjustEventFailure) -> Unit) { eventFailed = listener }
    fun setOnSessionTrackingFailedListener(listener: (AdjustSessionFailure) -> Unit) { sessionFailed = listener }
    fun setOnAttributionChangedListener(listener: (AdjustAttribution) -> Unit) { attributionChanged = listener }
}

object Adjust {
    private var config: AdjustConfig? = null
    private var adid: String? = null
    private var pushToken: String? = null
    private var resumed = false
    val trackedEvents = mutableListOf<AdjustEvent>()

    @JvmStatic
    fun onCreate(config: AdjustConfig) {
        this.config = config
        if (adid == null) {
            // The adid is made locally from a random UUID and attribution is reported at once,
            // unlike the Adjust SDK, which gets the adid from Adjust's backend after its first
            // session is tracked.
            val newAdid = UUID.randomUUID().toString().replace("-", "")
            adid = newAdid
            config.attributionChanged?.invoke(AdjustAttribution(newAdid))
        }
    }

    @JvmStatic fun onResume() { resumed = true }

    @JvmStatic fun onPause() { resumed = false }

    @JvmStatic fun getAdid(): String? = adid

    @JvmStatic
    fun setPushToken(token: String, context: Context) {
        pushToken = token
    }

    @JvmStatic
    fun trackEvent(event: AdjustEvent) {
        val config = config
        if (config == null) {
            return
        }
        trackedEvents += event
        // Success is reported synchronously with no JSON response, and nothing is sent; the SDK
        // reports success only after its server answers.
        config.eventSucceeded?.invoke(AdjustEventSuccess(event.eventToken, adid.orEmpty(), null))
    }
}
