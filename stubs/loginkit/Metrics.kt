// Stand-ins for the login SDK's metrics and storage internals, which no registry serves. The first
// commit's norsavel/internal/KitComponent2.java builds them; only the token storage and the auth
// metrics do work here (sending metrics to the SDK's servers is left out).
package metrics

import android.content.SharedPreferences
import com.google.gson.Gson
import java.util.Random
import kitinfo.KitInfo
import login.LoginRepository
import network.CustomTokenService
import norsavel.common.Storage
import norsavel.internal.AuthRedirectHandler
import queues.MetricQueue
import queues.MetricsApi
import queues.ServerEventQueue
import tokenapi.TokenService

/** Keeps objects as JSON in the kit's SharedPreferences. */
class TokenStorage(private val preferences: SharedPreferences, private val gson: Gson) : Storage {
    override fun <T> get(key: String, type: Class<T>): T? =
        preferences.getString(key, null)?.let { gson.fromJson(it, type) }

    override fun put(key: String, value: Any) {
        preferences.edit().putString(key, gson.toJson(value)).apply()
    }

    override fun clearEntry(key: String) {
        preferences.edit().remove(key).apply()
    }
}

enum class AuthEvent { GRANT, REFRESH, FIREBASE_TOKEN_GRANT }

/** Counts the outcomes of each auth step. */
class AuthMetrics {
    private val counts = mutableMapOf<Pair<AuthEvent, Boolean>, Int>()

    @Synchronized
    fun record(event: AuthEvent, success: Boolean) {
        counts[event to success] = (counts[event to success] ?: 0) + 1
    }

    @Synchronized
    fun count(event: AuthEvent, success: Boolean): Int = counts[event to success] ?: 0
}

class FirebaseTokenFetcher(val customTokenService: CustomTokenService, val gson: Gson)

class EventSerializer(val gson: Gson)

class SessionCache(private val preferences: SharedPreferences) {
    var sessionId: String? = null
        private set

    fun load() {
        sessionId = preferences.getString("session_id", null)
    }
}

class SessionIdStore(val preferences: SharedPreferences, val random: Random)

class ServerEventStore(val preferences: SharedPreferences, val cache: SessionCache, val api: MetricsApi, val serializer: EventSerializer)

class OpMetricStore(val preferences: SharedPreferences, val api: MetricsApi, val serializer: EventSerializer)

class KitEventStore(val repository: LoginRepository, val preferences: SharedPreferences, val cache: SessionCache,
                    val tokenService: TokenService, val serializer: EventSerializer)

object KitEventStores {
    @JvmStatic
    fun create(repository: LoginRepository, preferences: SharedPreferences, cache: SessionCache,
               tokenService: TokenService, serializer: EventSerializer) =
        KitEventStore(repository, preferences, cache, tokenService, serializer)
}

class ServerEventReporter(val cache: SessionCache, val queue: ServerEventQueue)

class KitInfoProvider(val kitInfo: KitInfo)

class SessionMonitor(val repository: LoginRepository, val sessionIdStore: SessionIdStore,
                     val queue: MetricQueue<*>, val authHandler: AuthRedirectHandler)
