package app.auth.interceptors

import android.content.Context
import app.storage.prefs.putJsonArray
import auth.phone.PhoneAuthRepository
import backend.BackendServer
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.firebase.auth.GoogleAuthProvider
import com.selvavel.kippo.R
import com.selvavel.kippo.domain.errors.general.SessionExpiredException
import com.selvavel.kippo.kv.api.KvVersionApi
import com.selvavel.kippo.testing.AppLauncher
import com.selvavel.kippo.testing.reach
import featureflags.FlagsProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.threeten.bp.LocalDateTime
import stores.PreferencesStore
import java.time.Duration

/**
 * The backend token exchange and the 401 rule of TokenInterceptor, from the app's start against the
 * backend stand-in: a user signed in through the app's sign-in repository, then the app's own KV API
 * and preference store as its modules join them.
 */
@RunWith(RobolectricTestRunner::class)
class TokenInterceptorTest {
    private val server = BackendServer()
    private lateinit var app: AppLauncher
    private lateinit var versionApi: KvVersionApi
    private lateinit var preferences: PreferencesStore

    @Before
    fun start() {
        app = AppLauncher.launch(server)
        app.idleUntil { app.currentDestinationId == R.id.welcomeFragment } // signed out, the start shows the welcome screen
        val koin = GlobalContext.get()
        val google = GoogleSignIn.getSignedInAccountFromIntent(GoogleSignIn.chooseAccount("ada@example.org", "Ada")).result
        koin.get<PhoneAuthRepository>().signInWithCredentials(GoogleAuthProvider.getCredential(google.idToken, null)).blockingAwait()
        app.idle() // what the sign-in sets off in the background settles first
        versionApi = koin.get()
        preferences = koin.get()
    }

    @After
    fun stop() = app.close()

    /** The backend account the stored app token belongs to. */
    private fun accountOfStoredToken() = server.edit { userForAccessToken(preferences.token)?.let { users[it]?.email } }

    private fun tokensIssued() = server.edit { tokens.size }

    /** The stored token was fetched an hour ago (a token younger than 5 s is never exchanged again). */
    private fun storedTokenFetchedAnHourAgo() = RuntimeEnvironment.getApplication()
        .getSharedPreferences(PreferencesStore.AUTH_PREFS_NAME, Context.MODE_PRIVATE).edit()
        .putJsonArray(PreferencesStore.Companion.TokenKeys.TIMESTAMP_KEY, LocalDateTime.now().minusHours(1)).commit()

    @Test
    fun theIdTokenBecomesTheAppTokenThatLaterCallsCarry() {
        versionApi.getAppVersion().blockingGet()
        val issued = tokensIssued()
        versionApi.getAppVersion().blockingGet()

        assertEquals("ada@example.org", accountOfStoredToken())
        assertEquals("the later call carries the same token", issued, tokensIssued())
    }

    @Test
    fun a401RefreshesTheTokenOnceAndRetries() {
        versionApi.getAppVersion().blockingGet()
        storedTokenFetchedAnHourAgo()
        server.edit { expireAccessTokens() }
        val issued = tokensIssued()

        versionApi.getAppVersion().blockingGet()

        assertEquals(issued + 1, tokensIssued())
        assertEquals("ada@example.org", accountOfStoredToken())
    }

    @Test
    fun aSecond401SurfacesAsSessionExpired() {
        versionApi.getAppVersion().blockingGet()
        storedTokenFetchedAnHourAgo()
        server.edit { tokenLifetime = Duration.ZERO; expireAccessTokens() }
        val issued = tokensIssued()

        assertThrows(SessionExpiredException::class.java) { versionApi.getAppVersion().blockingGet() }
        assertEquals("one refresh, no more", issued + 1, tokensIssued())
    }

    @Test
    fun anExpiryAtARestartMakesOneExchangeAndTheStartsRequestsAreAnswered() {
        versionApi.getAppVersion().blockingGet()
        storedTokenFetchedAnHourAgo()
        server.edit { expireAccessTokens(); appVersion["android"] = "9.0" } // and the backend now asks for a newer app
        val issued = tokensIssued()

        app = app.restart() // the start asks for the app version and the feature flags at once: both get a 401
        app.reach(R.id.appUpdateFragment) // the app version was answered

        assertEquals("one exchange", issued + 1, tokensIssued())
        assertTrue("the flags were answered", GlobalContext.get().get<FlagsProvider>().isKippoverseEnabled().blockingGet())
    }
}
