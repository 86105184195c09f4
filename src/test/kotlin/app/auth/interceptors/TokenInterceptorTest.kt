package app.auth.interceptors

import android.app.Application
import app.auth.token.TokenProvider
import app.auth.token.TokenRepository
import app.backend.stores.TokenRemoteStore
import app.auth4.FirebaseAuthHelper
import app.errors.KippoErrorMapper
import app.friends.PreferencesSessionRepository
import app.json.MoshiProvider
import app.json.RetrofitProvider
import app.network.errors2.ErrorWrappingAdapterFactory
import backend.BackendServer
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.firebase.auth.GoogleAuthProvider
import com.selvavel.kippo.domain.errors.general.SessionExpiredException
import com.selvavel.kippo.kv.api.KvVersionApi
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
import stores.PreferencesStore
import java.time.Duration

/**
 * The backend token exchange and the 401 rule of TokenInterceptor, against the backend stand-in: a
 * user signed in through the sign-in stand-in, RetrofitProvider's token API and KV APIs (pointed
 * at the stand-in by kippo.backend.url), and the token repository over the preference store.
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
        System.setProperty("kippo.backend.url", baseUrl)
        val google = GoogleSignIn.getSignedInAccountFromIntent(GoogleSignIn.chooseAccount("ada@example.org", "Ada")).result
        val firebase = FirebaseAuthHelper()
        firebase.signInWithCredentials(GoogleAuthProvider.getCredential(google.idToken, null)).blockingGet()
        val retrofit = RetrofitProvider(ErrorWrappingAdapterFactory(KippoErrorMapper(moshi)), moshi, firebase)
        versionApi = retrofit.versionApi
        startKoin {
            modules(module {
                single<TokenProvider> { TokenRepository(TokenRemoteStore(retrofit.kippoTokenApi), PreferencesSessionRepository(preferences)) }
            })
        }
    }

    @After
    fun stop() {
        stopKoin()
        server.stop()
        System.clearProperty("kippo.backend.url")
    }

    private lateinit var versionApi: KvVersionApi

    /** The backend account the stored app token belongs to. */
    private fun accountOfStoredToken() = server.edit { userForAccessToken(preferences.token)?.let { users[it]?.email } }

    private fun tokensIssued() = server.edit { tokens.size }

    @Test
    fun theIdTokenBecomesTheAppTokenThatLaterCallsCarry() {
        versionApi.getAppVersion().blockingGet()
        versionApi.getAppVersion().blockingGet()

        assertEquals("ada@example.org", accountOfStoredToken())
        assertEquals("one exchange serves both calls", 1, tokensIssued())
    }

    @Test
    fun a401RefreshesTheTokenOnceAndRetries() {
        versionApi.getAppVersion().blockingGet()
        server.edit { expireAccessTokens() }

        versionApi.getAppVersion().blockingGet()

        assertEquals(2, tokensIssued())
        assertEquals("ada@example.org", accountOfStoredToken())
    }

    @Test
    fun aSecond401SurfacesAsSessionExpired() {
        server.edit { tokenLifetime = Duration.ZERO }

        assertThrows(SessionExpiredException::class.java) { versionApi.getAppVersion().blockingGet() }
        assertEquals("the first exchange and one refresh, no more", 2, tokensIssued())
    }
}
