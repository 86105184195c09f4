package com.selvavel.kippo.testing

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.flags.repository.UserRepository
import backend.BackendServer
import backend.IdTokens
import backend.User
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.selvavel.kippo.R
import com.selvavel.kippo.app.AppActivity
import io.reactivex.plugins.RxJavaPlugins
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration
import java.time.Instant
import java.time.LocalDate

/**
 * Starts the app as a user does, from the manifest's Application and launcher activity, against the
 * backend stand-in, under Robolectric, on a fresh device (the sign-in stand-ins forget who signed in):
 *
 * ```
 * @After fun tearDown() = app.close()
 * val app = AppLauncher.launch()            // stand-in started, kippo.backend.url set, AppActivity set up
 * app.idleUntil { app.currentDestinationId == R.id.welcomeFragment }
 * ```
 * [close] stops the activity, Koin (each test starts a new Application, which starts Koin again) and
 * the stand-in.
 */
class AppLauncher private constructor(
    val backend: BackendServer,
    val controller: ActivityController<AppActivity>
) : AutoCloseable {

    val activity: AppActivity get() = controller.get()

    val navHost: NavHostFragment
        get() = activity.supportFragmentManager.findFragmentById(R.id.appNavHost) as NavHostFragment

    val navController: NavController get() = navHost.navController

    val currentDestinationId: Int? get() = navController.currentDestination?.id

    /** The fragment the app graph shows now (a dialog destination included). */
    val currentFragment: Fragment? get() = navHost.childFragmentManager.fragments.lastOrNull()

    /** Runs the main looper until nothing is due, letting background work (Rx, HTTP) finish in between. */
    fun idle(rounds: Int = 20) {
        repeat(rounds) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(STEP_MS)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Idles until [condition] holds; fails after [timeout]. Delayed main-thread work runs as time passes. */
    fun idleUntil(timeout: Duration = Duration.ofSeconds(15), condition: () -> Boolean) {
        val end = System.nanoTime() + timeout.toNanos()
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MS))
            if (condition()) return
            check(System.nanoTime() < end) { "The app did not reach the expected state within $timeout" }
            Thread.sleep(STEP_MS)
        }
    }

    /**
     * The app's process ends and starts again on this device (the sign-in stand-ins, the database and the
     * preferences keep what they hold; the stand-in backend keeps running): a new launch over the same
     * [backend], with [intent] (the launcher's intent when null). Close the launcher this returns, not this one.
     */
    fun restart(intent: Intent? = null): AppLauncher {
        controller.pause().stop().destroy()
        stopKoin()
        RuntimeEnvironment.getApplication().onCreate()
        return AppLauncher(backend, Robolectric.buildActivity(AppActivity::class.java, intent).setup()).also { it.idle(1) }
    }

    override fun close() {
        try {
            controller.pause().stop().destroy()
        } finally {
            stopKoin()
            backend.stop()
            System.clearProperty(BACKEND_URL_PROPERTY)
            RxJavaPlugins.reset()
        }
    }

    companion object {
        const val BACKEND_URL_PROPERTY = "kippo.backend.url"
        private const val STEP_MS = 25L

        /**
         * For [launch]'s seed: a returning user, as after an earlier sign-in on this device: signed in
         * with Google on the stand-ins, registered on the backend as [name] (then [change]d), and
         * stored locally by the app's own user repository.
         */
        fun BackendServer.signedInUser(name: String, change: User.() -> Unit = {}): User {
            val email = name.lowercase() + "@example.com"
            val account = GoogleSignIn.getSignedInAccountFromIntent(GoogleSignIn.chooseAccount(email, name)).result
            val auth = FirebaseAuth.getInstance()
            auth.signInWithCredential(GoogleAuthProvider.getCredential(account.idToken, null))
            val user = edit {
                accountFor(IdTokens.Identity(auth.currentUser!!.uid, null, email, Instant.MAX)).also {
                    register(it, mapOf(
                        "first_name" to name, "last_name" to "", "gender" to "female", "photos" to emptyList<String>(),
                        "date_of_birth" to LocalDate.now().minusYears(25).toEpochDay() * 86400L,
                        "location" to mapOf("latitude" to 0.0, "longitude" to 0.0),
                    ))
                    it.change()
                }
            }
            GlobalContext.get().get<UserRepository>().pullCurrentUser(false).blockingAwait()
            return user
        }

        /**
         * Starts [backend] (after [seed] fills it), points the app at it and launches AppActivity
         * with [intent] (the launcher's intent when null).
         */
        fun launch(
            backend: BackendServer = BackendServer(),
            intent: Intent? = null,
            seed: BackendServer.() -> Unit = {}
        ): AppLauncher {
            FirebaseAuth.resetDevice()
            GoogleSignIn.resetDevice()
            System.setProperty(BACKEND_URL_PROPERTY, backend.start())
            backend.seed()
            // A device has an ID; Robolectric's has none until one is set.
            Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "5ca1ab1e0ddba11")
            val controller = try {
                Robolectric.buildActivity(AppActivity::class.java, intent).setup()
            } catch (failure: Throwable) {
                // A start that fails must not leave Koin or the stand-in running for the next test.
                stopKoin()
                backend.stop()
                throw failure
            }
            return AppLauncher(backend, controller).also { it.idle(1) }
        }
    }
}
