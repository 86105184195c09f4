// Stand-ins for the login SDK's network layer, which no registry serves: the service factory (Retrofit
// over OkHttp), its interceptors, and the token listener and error types its tasks report with.
package network

import com.google.gson.Gson
import loginstate.LoginStateNotifier
import ii.ServiceRegistry
import ii.StoryApi
import ii.TokenRefresher
import norsavel.internal.AuthRedirectHandler
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit

interface ServiceFactory : ServiceRegistry {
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
        val storage = object : pi.Storage {
            private val values = java.util.concurrent.ConcurrentHashMap<String, String>()
            override fun put(key: String, value: String) { values[key] = value }
            override fun get(key: String): String? = values[key]
        }
        return object : ServiceFactory {
            /** The registry holds one service: the kit's (in-memory) storage. */
            override fun <T> get(type: Class<T>): T = type.cast(storage.takeIf { type.isInstance(it) }
                ?: throw IllegalArgumentException("No service registered for $type"))
            override fun <T> createCustomTokenService(baseUrl: String, type: Class<T>) = service(baseUrl, type)
            override fun <T> createMetricsService(baseUrl: String, type: Class<T>) = service(baseUrl, type)
            override fun <T> createLoginService(baseUrl: String, type: Class<T>) = service(baseUrl, type)
            override fun <T> createTokenService(baseUrl: String, type: Class<T>) = service(baseUrl, type)
        }
    }
}

interface CustomTokenService

/** The core auth handler as other kits and the login kit see it: start, token, state, clear. */
interface AuthTokenManager : StoryApi

/** The core auth handler as the controller of the login state. */
interface LoginStateController : TokenRefresher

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
