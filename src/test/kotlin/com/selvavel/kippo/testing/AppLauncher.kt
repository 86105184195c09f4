package com.selvavel.kippo.testing

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import backend.BackendServer
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.firebase.auth.FirebaseAuth
import com.selvavel.kippo.R
import com.selvavel.kippo.app.AppActivity
import io.reactivex.plugins.RxJavaPlugins
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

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
            val controller = Robolectric.buildActivity(AppActivity::class.java, intent).setup()
            return AppLauncher(backend, controller).also { it.idle(1) }
        }
    }
}
