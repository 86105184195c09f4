// Stand-ins for the login SDK's network layer, which no registry serves: the service factory (Retrofit
// over OkHttp), its interceptors, and the token listener and error types its tasks report with.
package network

import com.google.gson.Gson
import loginstate.LoginStateNotifier
import norsavel.event.EventApi
import norsavel.event.EventQueue
import norsavel.internal.AuthRedirectHandler
import norsavel.story.StoryApi
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit

interface ServiceFactory : EventApi {
    fun <T> createCustomTokenService(baseUrl: String, type: Class<T>): T
    fun <T> createMetricsService(baseUrl: String, type: Class<T>): T
    fun <T> createLoginService(baseUrl: String, type: Class<T>): T
    fun <T> createTokenService(baseUrl: String, type: Class<T>): T
}

object ServiceFactories {
    /** Services are Retrofit interfaces over one OkHttp client with the kit's cache and interceptors. */
    @JvmStatic
    fun create(cache: Cache, gson: Gson, requestInterceptor: RequestInterceptor, clientIdInterceptor: Any): ServiceFactory {
        val client = OkHttpClient.Builder().cache(cache)
            .addInterceptor(requestInterceptor).addInterceptor(clientIdInterceptor as Interceptor).build()
        fun <T> service(baseUrl: String, type: Class<T>): T =
            Retrofit.Builder().baseUrl(baseUrl).client(client).build().create(type)
        return object : ServiceFactory {
            override fun <T> createCustomTokenService(baseUrl: String, type: Class<T>) = service(baseUrl, type)
            override fun <T> createMetricsService(baseUrl: String, type: Class<T>) = service(baseUrl, type)
            override fun <T> createLoginService(baseUrl: String, type: Class<T>) = service(baseUrl, type)
            override fun <T> createTokenService(baseUrl: String, type: Class<T>) = service(baseUrl, type)
        }
    }
}

interface CustomTokenService

/** The core auth handler as other kits and the login kit see it: start, token, state, clear. */
interface AuthTokenManager : StoryApi {
    fun startLogin(featureOptions: com.snap.corekit.models.NorsaVelFeatureOptions)
    fun getAccessToken(): String?
    fun requestToken(listener: TokenListener)
    fun isLoggedIn(): Boolean
    fun clearSession()
}

/** The core auth handler as the controller of the login state. */
interface LoginStateController : EventQueue

/** Adds the current access token to the kit's requests. */
class RequestInterceptor(
    private val authHandler: AuthRedirectHandler,
    private val notifier: LoginStateNotifier,
    private val clientId: String,
    private val gson: Gson
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = authHandler.getAccessToken() ?: return chain.proceed(chain.request())
        return chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
    }
}

class ClientIdInterceptor(private val clientId: String) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("X-Client-Id", clientId).build())
}

interface TokenListener {
    fun onSuccess(token: String)
    fun onFailure(error: TokenError)
}

enum class TokenError { REVOKED_SESSION, NO_REFRESH_TOKEN, NETWORK_ERROR, BUSY, UNKNOWN }

interface CustomTokenCallback {
    fun onSuccess(result: Any?)
    fun onFailure(isTokenRequestSuccessful: Boolean, httpStatusCode: Int, httpStatusDescription: String?)
}
