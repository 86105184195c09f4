// Stand-in for the login SDK's kit configuration module (norsavel.internal.KitConfig in the first
// commit's naming), which no registry serves: it holds what NorsaVel reads from the manifest and builds
// the SDK objects KitComponent2.java asks it for. authBaseUrl is the setting that points the kit at its
// login server (the stand-in in LoginKitServer.kt on 127.0.0.1).
package norsavel.internal

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.snap.corekit.metrics.models.KitPluginType
import com.snap.corekit.metrics.models.NorsaVelInitType
import com.snap.corekit.security.SecureSharedPreferences
import java.io.File
import loginstate.LoginStateNotifier
import login.LoginRepository
import metrics.FirebaseTokenFetcher
import metrics.KitInfoProvider
import metrics.SessionIdStore
import metrics.SessionMonitor
import metrics.TokenStorage
import okhttp3.Cache
import okhttp3.OkHttpClient
import queues.MetricQueue

class KitConfig(
    @JvmField val context: Context,
    @JvmField val clientId: String,
    @JvmField val redirectUrl: String,
    @JvmField val scopes: List<String>,
    @JvmField val initType: NorsaVelInitType,
    @JvmField val kitPluginType: KitPluginType,
    @JvmField val isFromReactNativePlugin: Boolean,
    @JvmField val customTokenUrl: String?
) {
    @JvmField val enabled: Boolean = true
    @JvmField val monitorSettings: Any = Any()

    fun getSharedPreferences(): SharedPreferences = context.getSharedPreferences("norsavel_kit", Context.MODE_PRIVATE)

    fun getHttpCache(): Cache = Cache(File(context.cacheDir, "norsavel_http"), 1L shl 20)

    fun createAuthHandler(
        securePreferences: SecureSharedPreferences?, storage: TokenStorage, notifier: LoginStateNotifier,
        httpClient: OkHttpClient, firebaseTokenFetcher: dagger.Lazy<FirebaseTokenFetcher>, gson: Gson,
        serverEvents: dagger.Lazy<*>, kitInfo: KitInfoProvider, opMetrics: dagger.Lazy<*>
    ): AuthRedirectHandler = AuthRedirectHandler(this, securePreferences, storage, notifier, httpClient, gson)

    fun createSecurePreferences(gson: Gson, preferences: SharedPreferences) = SecureSharedPreferences(gson, preferences)

    fun createSessionMonitor(
        repository: LoginRepository, sessionIdStore: SessionIdStore, queue: MetricQueue<*>,
        authHandler: AuthRedirectHandler, settings: Any
    ) = SessionMonitor(repository, sessionIdStore, queue, authHandler)

    companion object {
        /** Base URL of the login server: its authorize page and token endpoint live under it. */
        @JvmField var authBaseUrl: String = "http://127.0.0.1"
    }
}

/** Marker of the component builder's second constructor (generated-code artifact). */
class BuilderAccess
