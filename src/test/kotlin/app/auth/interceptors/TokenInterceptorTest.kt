package app.auth.interceptors

import android.app.Application
import app.auth.token.TokenProvider
import app.auth.token.TokenRepository
import app.backend.stores.TokenRemoteStore
import app.errors.KippoErrorMapper
import app.friends.PreferencesSessionRepository
import app.json.MoshiProvider
import app.network.errors2.ErrorWrappingAdapterFactory
import backend.BackendServer
import backend.IdTokens
import com.selvavel.kippo.domain.errors.general.SessionExpiredException
import com.selvavel.kippo.kv.api.KVKippoTokenApi
import com.selvavel.kippo.kv.api.KvVersionApi
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import stores.PreferencesStore
import java.time.Duration

/**
 * The backend token exchange and the 401 rule of TokenInterceptor, against the backend stand-in:
 * the token API, the token repository over the preference store, the error-wrapping call adapter
 * and a KV API, joined as RetrofitProvider and the backend module join them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TokenInterceptorTest {
    private val server = BackendServer()
    private lateinit var baseUrl: String
    private val moshi = MoshiProvider().moshi
    private val preferences by lazy { PreferencesStore(RuntimeEnvironment.getApplication()) }

    @Before
    fun start() {
        baseUrl = server.start()
        startKoin {
            modules(module {
                single<TokenProvider> { TokenRepository(TokenRemoteStore(tokenApi()), PreferencesSessionRepository(preferences)) }
            })
        }
    }

    @After
    fun stop() {
        stopKoin()
        server.stop()
    }

    private fun retrofit(service: String, interceptor: Interceptor) = Retrofit.Builder()
        .baseUrl("$baseUrl$service/")
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .addCallAdapterFactory(ErrorWrappingAdapterFactory(KippoErrorMapper(moshi)))
        .client(OkHttpClient.Builder().addInterceptor(interceptor).build())
        .build()

    /** The token API with the signed-in user's ID token as Authorization, as the sign-in service issues it. */
    private fun tokenApi() = retrofit("token-api") { chain ->
        chain.proceed(chain.request().newBuilder().header("Authorization", IdTokens.issue("uid-ada", "+15550100")).build())
    }.create(KVKippoTokenApi::class.java)

    private val versionApi by lazy { retrofit("user-api", TokenInterceptor()).create(KvVersionApi::class.java) }

    private fun tokensIssued() = server.edit { tokens.size }

    @Test
    fun theIdTokenBecomesTheAppTokenThatLaterCallsCarry() {
        versionApi.getAppVersion().blockingGet()
        versionApi.getAppVersion().blockingGet()

        val stored = preferences.token
        assertEquals(server.edit { accounts["uid-ada"] }, server.edit { userForAccessToken(stored) })
        assertEquals("one exchange serves both calls", 1, tokensIssued())
    }

    @Test
    fun a401RefreshesTheTokenOnceAndRetries() {
        versionApi.getAppVersion().blockingGet()
        server.edit { expireAccessTokens() }

        versionApi.getAppVersion().blockingGet()

        assertEquals(2, tokensIssued())
        assertEquals(server.edit { accounts["uid-ada"] }, server.edit { userForAccessToken(preferences.token) })
    }

    @Test
    fun aSecond401SurfacesAsSessionExpired() {
        server.edit { tokenLifetime = Duration.ZERO }

        assertThrows(SessionExpiredException::class.java) { versionApi.getAppVersion().blockingGet() }
        assertEquals("the first exchange and one refresh, no more", 2, tokensIssued())
    }
}
