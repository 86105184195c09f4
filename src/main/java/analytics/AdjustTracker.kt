/*
 * Wraps the Adjust SDK for the app. Construction registers activity callbacks that forward resume
 * and pause to Adjust and sets error-level logging on a shared config. start must then be called
 * to finish that config and hand it to Adjust.onCreate. The config's listeners and a direct
 * getAdid lookup pass the Adjust device id to the PurchaseManager. The public tracking methods all
 * go through trackEvent, which tags each event with the external device id stored by start, while
 * session logs and the tracking switch go to the LogGateway.
 */
package analytics

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.LogLevel
import com.selvavel.kippo.domain.entities.Purchase
import com.selvavel.kippo.domain.entities.log.SessionLogData
import gateways.LogGateway
import logging.Logger
import app.purchases.PurchaseManager

class AdjustTracker(
    appContext: Application,
    private val logGateway: LogGateway
) {

    companion object {
        /**
         * Forwards only resume and pause to Adjust; every other lifecycle event is a no-op.
         */
        class ActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

            override fun onActivityStarted(activity: Activity) = Unit

            override fun onActivityResumed(activity: Activity) {
                Adjust.onResume()
            }

            override fun onActivityPaused(activity: Activity) {
                Adjust.onPause()
            }

            override fun onActivityStopped(activity: Activity) = Unit

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

            override fun onActivityDestroyed(activity: Activity) = Unit
        }

        const val REVENUE_THRESHOLD = 10.0
    }

    private val config = AdjustConfig(appContext, "YOUR_ADJUST_APP_TOKEN", "production")
    /**
     * Set by configureRevenueCat; the listeners check it so that only the first of them to fire
     * passes the adid on, while the getAdid path in start passes it without checking.
     */
    private var configured: Boolean = false
    /**
     * Stays null until start; trackEvent then sends the text "null" as both the userId parameter
     * and the callback id.
     */
    private var externalDeviceId: Int? = null

    init {
        appContext.registerActivityLifecycleCallbacks(ActivityLifecycleCallbacks())
        config.setLogLevel(LogLevel.ERROR)
    }

    /**
     * The setters below must run before Adjust.onCreate(config), since that is where the config is
     * handed over.
     */
    fun start(externalDeviceId: Int? = null, purchaseManager: PurchaseManager) {
        this.externalDeviceId = externalDeviceId
        config.setSendInBackground(true)
        // Set only when an id is given, so start(42, manager) sets the external id "42".
        externalDeviceId?.let { config.setExternalDeviceId(it.toString()) }

        // Success and attribution listeners both carry an adid, so whichever fires first while
        // configured is false delivers it.
        config.setOnEventTrackingSucceededListener {
            if (!configured) configureRevenueCat(purchaseManager, it.adid)
            Logger.i("Tracked event: ${it.eventToken}. Response: ${it.jsonResponse}")
        }
        config.setOnAttributionChangedListener {
            if (!configured) configureRevenueCat(purchaseManager, it.adid)
        }
        config.setOnEventTrackingFailedListener {
            Logger.warn("Failed to track event: ${it.eventToken}. ${it.message}")
        }
        config.setOnSessionTrackingFailedListener {
            Logger.warn(it.message)
        }

        Adjust.onCreate(config)
        // If Adjust already has an id, it is passed on at once; when this is null, the listeners
        // above deliver it later.
        Adjust.getAdid()?.let { adjustId ->
            configureRevenueCat(purchaseManager, adjustId)
        }
    }

    fun trackEventTwo() {
        trackEvent(EventTokens.eventTokenTwo)
    }

    fun trackEventThree() {
        trackEvent(EventTokens.eventTokenThree)
    }

    fun trackEventFour() {
        trackEvent(EventTokens.eventTokenFour)
    }

    fun trackEventFive() {
        trackEvent(EventTokens.eventTokenFive)
    }

    fun trackEventSix() {
        trackEvent(EventTokens.eventTokenSix)
    }

    fun trackEventSeven() {
        trackEvent(EventTokens.eventTokenSeven)
    }

    fun trackEventEight() {
        trackEvent(EventTokens.eventTokenEight)
    }

    fun trackEventNine() {
        trackEvent(EventTokens.eventTokenNine)
    }

    /**
     * Hands the adid to the purchase manager and marks configured so that later listener callbacks
     * skip this step.
     */
    private fun configureRevenueCat(purchaseManager: PurchaseManager, adjustId: String) {
        Logger.i("Configuring RevenueCat with Adjust ID: $adjustId")
        purchaseManager.setAdjustId(adjustId)
        configured = true
    }

    fun logSession(sessionData: SessionLogData) {
        logGateway.logSession(sessionData)
    }

    fun reset() {
        // Intentionally left empty.
    }

    fun setPushToken(pushToken: String, context: Context) {
        Adjust.setPushToken(pushToken, context)
    }

    /**
     * Event one is sent before the gateway's tracking is switched on.
     */
    fun enableTracking() {
        trackEvent(EventTokens.eventTokenOne)
        logGateway.setTracking(true)
    }

    fun disableTracking() {
        logGateway.setTracking(false)
    }

    fun onPurchaseCompleted(purchase: Purchase) {
        // Intentionally left empty.
    }

    /**
     * Builds a new event for each call, carrying the external id both as the userId callback
     * parameter and as the callback id.
     */
    private fun trackEvent(eventToken: String) {
        val event = AdjustEvent(eventToken)
        event.addCallbackParameter(EventTokens.USER_ID_PARAM, externalDeviceId.toString())
        event.setCallbackId(externalDeviceId.toString())
        Adjust.trackEvent(event)
    }

    object EventTokens {
        const val USER_ID_PARAM = "userId"
        const val eventTokenOne = "hqz9n2"
        const val eventTokenTwo = "vuai09"
        const val eventTokenThree = "p54vh5"
        const val eventTokenFour = "5d9grq"
        const val eventTokenFive = "8n4bb2"
        const val eventTokenSix = "88q86i"
        const val eventTokenSeven = "83gqog"
        const val eventTokenEight = "z1s2zq"
        const val eventTokenNine = "7x9p82"
    }
}
