/*
 * Robolectric tests of the login kit's browser round trip against a local LoginKitServer. A login
 * started from a plain Application launches an authorize URL. The browse helper plays the browser
 * by requesting that URL and reading where it redirects, and that URI is handed to
 * AuthRedirectActivity as a browsable VIEW intent. The first test follows one login through the
 * activity to a stored token, then through refresh and clearSession; the second forges the
 * redirect's query and expects no token. Each test gets a fresh server from startServer, and
 * awaitMain bridges answers that arrive off the main thread.
 */
package norsavel.internal

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.snap.corekit.models.NorsaVelFeatureOptions
import java.net.HttpURLConnection
import java.net.URL
import com.snap.loginkit.exceptions.AccessTokenException
import com.snap.loginkit.exceptions.LoginException
import ki.AccessTokenCallback
import ki.LoginKit
import ki.LoginListener
import ki.LoginStartListener
import login.impl.DaggerLoginComponent
import loginkit.LoginKitServer
import mi.AccessTokenErrorCode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// No screen or module of the app reaches the login kit: a caller starts it from any Context (a plain Application here).
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthRedirectActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val server = LoginKitServer()

    @Before
    fun startServer() {
        // Points the kit at this test's own server before the test body builds any component or
        // starts a login; start() returns the server's base URL.
        KitConfig.authBaseUrl = server.start()
    }

    @After
    fun stopServer() {
        server.stop()
        // Sets NorsaVel.instance back to null after each test, so a component left there does not
        // carry into the next test.
        NorsaVel.instance = null
    }

    /** Lets the main looper run until the condition holds (the token exchange answers on OkHttp's thread). */
    private fun awaitMain(condition: () -> Boolean) {
        // Up to 200 rounds of running queued main-looper work and sleeping 25 ms, about 5 s in
        // all; on timeout it returns quietly, so the assertion that follows is what fails.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(25)
        }
    }

    /** The browser's part: open the authorize page the kit started and return where it redirects. */
    private fun browse(intent: Intent): Uri {
        // intent.data is the authorize URL the kit asked the system to open.
        val connection = URL(intent.data.toString()).openConnection() as HttpURLConnection
        // Redirects are not followed, so the target stays in the Location header and is returned
        // instead of requested.
        connection.instanceFollowRedirects = false
        return Uri.parse(connection.getHeaderField("Location")).also { connection.disconnect() }
    }

    @Test
    fun `a login started through the login kit ends in a token that is fetched, refreshed and cleared`() {
        val component = NorsaVel.getFeatureComponent(app)
        val loginKit = DaggerLoginComponent.builder().norsaVelComponent(component).build().loginKit
        val stateChanges = mutableListOf<String>()
        val listener = object : LoginListener {
            override fun onStart() {}
            override fun onStateChanged() { stateChanges += "changed" }
            override fun onToken(token: String) {}
            override fun onError(exception: LoginException) { stateChanges += "error" }
        }
        loginKit.addListener(listener)
        loginKit.start(object : LoginStartListener {
            override fun onStart() {}
            override fun onToken(token: String) {}
            override fun onError(exception: LoginException) {}
        })
        // nextStartedActivity is the intent the kit launched for the authorize page; the redirect
        // it yields is wrapped the way a browser would send it, a VIEW intent in the BROWSABLE
        // category.
        val redirect = Intent(Intent.ACTION_VIEW, browse(shadowOf(app).nextStartedActivity))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        // Proves the manifest routes that redirect to AuthRedirectActivity; the !! fails the test
        // if no activity resolves it.
        assertEquals(
            AuthRedirectActivity::class.java.name,
            app.packageManager.resolveActivity(redirect, 0)!!.activityInfo.name
        )

        val activity = Robolectric.buildActivity(AuthRedirectActivity::class.java, redirect).create().get()
        // Only create() is run on the activity, and the listener is called after the token
        // exchange answers on another thread, so the test waits for its first call.
        awaitMain { stateChanges.isNotEmpty() }

        assertTrue(activity.isFinishing)
        // Exactly one state change and no error, so the finished login told the listener once.
        assertEquals(listOf("changed"), stateChanges)
        assertTrue(loginKit.isLoggedIn())
        // fetch sees the token only if fetchAccessToken calls back before returning, so this also
        // shows that a stored token is handed over at once.
        val first = fetch(loginKit)
        assertNotNull(first)
        assertEquals(5, (component.storyApi as AuthRedirectHandler).refreshAccessToken())
        // The token read after the refresh differs from the first one, so the refresh replaced the
        // stored token.
        assertNotEquals(first, fetch(loginKit))

        loginKit.clearSession()
        assertFalse(loginKit.isLoggedIn())
        var error: AccessTokenErrorCode? = null
        loginKit.fetchAccessToken(object : AccessTokenCallback {
            override fun onToken(token: String) {}
            override fun onError(exception: AccessTokenException) { error = exception.errorCode }
        })
        // After clearSession the NO_REFRESH_TOKEN error arrives asynchronously, unlike the stored
        // token read by fetch, so the test waits for it before checking.
        awaitMain { error != null }
        assertEquals(AccessTokenErrorCode.NO_REFRESH_TOKEN, error)
    }

    /**
     * Returns null when the callback runs later or reports an error, since only a synchronous
     * onToken sets the local before it is returned.
     */
    private fun fetch(loginKit: LoginKit): String? {
        var token: String? = null
        loginKit.fetchAccessToken(object : AccessTokenCallback {
            override fun onToken(token2: String) { token = token2 }
            override fun onError(exception: AccessTokenException) {}
        })
        return token
    }

    @Test
    fun `a redirect whose state is not the pending request's gets no token`() {
        val handler = NorsaVel.getFeatureComponent(app).storyApi as AuthRedirectHandler
        handler.startLogin(NorsaVelFeatureOptions())
        // Keeps the redirect URI that a real authorize answer produced, but replaces its whole
        // query with a made-up code and a state that is not the pending request's.
        val forged = browse(shadowOf(app).nextStartedActivity).buildUpon().clearQuery()
            .appendQueryParameter("code", "stolen").appendQueryParameter("state", "other").build()

        Robolectric.buildActivity(AuthRedirectActivity::class.java, Intent(Intent.ACTION_VIEW, forged)).create()
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(handler.getAccessToken())
        // Exactly one GRANT metric is counted with the flag false for the refused redirect,
        // alongside the missing token.
        assertEquals(1, handler.authMetrics.count(metrics.AuthEvent.GRANT, false))
    }
}
