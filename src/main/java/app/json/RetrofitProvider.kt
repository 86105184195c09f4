/*
 * Builds the Retrofit clients for the backend and exposes one typed API proxy per interface as
 * public fields. The init block creates one Retrofit per name in ServiceNames, using the service
 * name as the URL path, and stores each in retrofitInstances. The field initializers below then
 * fetch them through retrofitFor, so several interfaces share one Retrofit. Two lazily built
 * Retrofits on the plain API host serve accounts (Firebase auth) and feature flags (body logging).
 * Every Retrofit uses the same Moshi converter and error-wrapping call adapter, and gets its own
 * OkHttpClient.
 */
package app.json

import app.account.AccountApi
import app.auth.interceptors.FirebaseAuthInterceptor
import app.auth.interceptors.TokenInterceptor
import app.auth4.FirebaseAuthHelper
import app.flags.api.FeatureFlagsApi
import app.http.HttpLogger
import app.logging.Logger2
import app.network.errors2.ErrorWrappingAdapterFactory
import com.selvavel.kippo.kv.api.KVAnimeApi
import com.selvavel.kippo.kv.api.KVFriendApi
import com.selvavel.kippo.kv.api.KVKippoTokenApi
import com.selvavel.kippo.kv.api.KVLikeDislikeApi
import com.selvavel.kippo.kv.api.KVMatchApi
import com.selvavel.kippo.kv.api.KVMatchProfileApi
import com.selvavel.kippo.kv.api.KVMessagingApi
import com.selvavel.kippo.kv.api.KVRecommendationApi
import com.selvavel.kippo.kv.api.KVRecosApi
import com.selvavel.kippo.kv.api.KVUserApi
import com.selvavel.kippo.kv.api.KVUserCodeApi
import com.selvavel.kippo.kv.api.KVUserLogApi
import com.selvavel.kippo.kv.api.KVUserOnboardingApi
import com.selvavel.kippo.kv.api.KVUsernameApi
import com.selvavel.kippo.kv.api.KvUserVersionedApi
import com.selvavel.kippo.kv.api.KvUtilityApi
import com.selvavel.kippo.kv.api.KvVersionApi
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.TimeUnit

class RetrofitProvider(
    private val errorAdapterFactory: ErrorWrappingAdapterFactory,
    private val moshi: Moshi,
    firebaseAuthHelper: FirebaseAuthHelper,
) {
    /** The backend stand-in's URL when the kippo.backend.url property is set; it replaces both hosts below. */
    private val backendUrl: String? = System.getProperty(app.backend.BuildConfig.BACKEND_URL_PROPERTY)
    /**
     * Filled only in init and read only by retrofitFor. It must be declared above init, because
     * Kotlin runs initializers and init blocks in source order, and the map would still be null
     * when init writes to it.
     */
    private val retrofitInstances: MutableMap<String, Retrofit> = HashMap()
    private val loggingInterceptor: HttpLoggingInterceptor by lazy(LoggingInterceptorProvider)
    private val httpClient: HttpLogger by lazy(HttpClientProvider)
    /**
     * This one instance is shared by the six per-service clients other than token-api.
     */
    private val retryPolicy = TokenInterceptor()
    private val authInterceptor = FirebaseAuthInterceptor(firebaseAuthHelper)

    init {
        // One Retrofit per service; token-api gets the Firebase auth interceptor.
        ServiceNames.serviceNames.map {
            // This replaces the base URL set by baseBuilder, since the builder keeps the last
            // value. With backendUrl null and it = "user-api", the result is the cloud host plus
            // "user-api/". The trailing slash is needed because Retrofit rejects a base URL whose
            // path does not end in "/". A set backendUrl is used as a bare prefix, so it must end
            // in "/" itself.
            val retrofit = baseBuilder().baseUrl("${backendUrl ?: "https://cloud.service.example/"}$it/")
            retrofitInstances.put(
                it,
                if (it == ServiceNames.TOKEN_API) {
                    retrofit.client(
                        createClientBuilder()
                            .addInterceptor(authInterceptor).build()
                    ).build()
                } else {
                    retrofit.client(
                        createClientBuilder()
                            .addInterceptor(retryPolicy).build()
                    ).build()
                }
            )
        }
    }

    private val authRetrofit: Retrofit by lazy {
        baseBuilder()
            .client(createClientBuilder().addInterceptor(authInterceptor).build())
            .build()
    }

    /**
     * The only client that logs full bodies, and it has neither the auth nor the token
     * interceptor.
     */
    private val plainRetrofit: Retrofit by lazy {
        baseBuilder()
            .client(createClientBuilder().addInterceptor(loggingInterceptor).build())
            .build()
    }

     /**
      * Property initializers run eagerly at construction, so every proxy is created here and both
      * lazy Retrofits are built at this point.
      */
     @JvmField val accountApi = authRetrofit.create(AccountApi::class.java)
     @JvmField val cloudApi = plainRetrofit.create(FeatureFlagsApi::class.java)
     @JvmField val recommendationApi =
        retrofitFor(ServiceNames.RECOMMENDATION_API)
            .create(KVRecommendationApi::class.java)
     /**
      * The match, like/dislike, match-profile and recos interfaces all share the match-api
      * Retrofit and its client.
      */
     @JvmField val matchApi =
        retrofitFor(ServiceNames.MATCH_API)
            .create(KVMatchApi::class.java)
     @JvmField val likeDislikeApi =
        retrofitFor(ServiceNames.MATCH_API)
            .create(KVLikeDislikeApi::class.java)
     @JvmField val matchProfileApi =
        retrofitFor(ServiceNames.MATCH_API)
            .create(KVMatchProfileApi::class.java)
     @JvmField val recosApi =
        retrofitFor(ServiceNames.MATCH_API)
            .create(KVRecosApi::class.java)
     @JvmField val kippoTokenApi =
        retrofitFor(ServiceNames.TOKEN_API)
            .create(KVKippoTokenApi::class.java)
     @JvmField val friendApi =
        retrofitFor(ServiceNames.FRIENDS_API)
            .create(KVFriendApi::class.java)
     @JvmField val messagingApi = retrofitFor(ServiceNames.MESSAGING_API).create(KVMessagingApi::class.java)
     /**
      * These eight interfaces all go through the single user-api Retrofit.
      */
     @JvmField val userOnboardingApi = retrofitFor(ServiceNames.USER_API).create(KVUserOnboardingApi::class.java)
     @JvmField val userApi = retrofitFor(ServiceNames.USER_API).create(KVUserApi::class.java)
     @JvmField val userVersionedApi = retrofitFor(ServiceNames.USER_API).create(KvUserVersionedApi::class.java)
     @JvmField val userLogApi = retrofitFor(ServiceNames.USER_API).create(KVUserLogApi::class.java)
     @JvmField val usernameApi = retrofitFor(ServiceNames.USER_API).create(KVUsernameApi::class.java)
     @JvmField val userCodeApi = retrofitFor(ServiceNames.USER_API).create(KVUserCodeApi::class.java)
     @JvmField val versionApi = retrofitFor(ServiceNames.USER_API).create(KvVersionApi::class.java)
     @JvmField val utilityApi = retrofitFor(ServiceNames.USER_API).create(KvUtilityApi::class.java)
     @JvmField val animeApi = retrofitFor(ServiceNames.CARD_API).create(KVAnimeApi::class.java)


    private object HttpClientProvider : () -> HttpLogger {
        override fun invoke(): HttpLogger = HttpLogger { logMessage(it) }

        private fun logMessage(message: String) {
            Logger2.log(message)
        }
    }

    /**
     * Implements () -> HttpLoggingInterceptor so the object can be passed straight to lazy. BODY
     * level logs headers and bodies under Logger2's "Https" tag.
     */
    private object LoggingInterceptorProvider : () -> HttpLoggingInterceptor {
        override fun invoke(): HttpLoggingInterceptor =
            HttpLoggingInterceptor { message -> logHttpMessage(message) }
                .apply { setLevel(HttpLoggingInterceptor.Level.BODY) }

        private fun logHttpMessage(message: String) {
            Logger2.tag("Https").print(message)
        }
    }

    private fun baseBuilder() =
        Retrofit.Builder()
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(errorAdapterFactory)
            .baseUrl(backendUrl ?: "https://api-prod-us.service.example")

    /**
     * Throws IllegalArgumentException for any name that init did not register.
     */
    private fun retrofitFor(serviceName: String): Retrofit {
        return retrofitInstances[serviceName] ?: throw IllegalArgumentException(
            "Retrofit instance for provided name : $serviceName , does not exist"
        )
    }


    /**
     * Returns an unbuilt builder so each caller can add its own interceptor. Each build yields a
     * separate OkHttpClient with its own connection pool, and the connect timeout stays at
     * OkHttp's default.
     */
    private fun createClientBuilder() =
        OkHttpClient.Builder()
            .readTimeout(10_000, TimeUnit.MILLISECONDS)
            .writeTimeout(30_000, TimeUnit.MILLISECONDS)

    /**
     * serviceNames drives init, so a constant left out of the list gets no Retrofit and
     * retrofitFor throws for it.
     */
    private class ServiceNames {

        companion object {
            const val MATCH_API = "match-api"
            const val TOKEN_API = "token-api"
            const val FRIENDS_API = "friends-api"
            const val USER_API = "user-api"
            const val MESSAGING_API = "messaging-api"
            const val RECOMMENDATION_API = "recommendation-api"
            const val CARD_API = "card-api"
            val serviceNames: List<String> = listOf(
                MATCH_API,
                FRIENDS_API,
                USER_API,
                MESSAGING_API,
                RECOMMENDATION_API,
                CARD_API,
                TOKEN_API
            )
        }
    }
}
