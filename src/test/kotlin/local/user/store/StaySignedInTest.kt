package local.user.store

import android.provider.Settings
import androidx.navigation.fragment.NavHostFragment
import backend.BackendServer
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.firebase.auth.FirebaseAuth
import com.selvavel.kippo.R
import com.selvavel.kippo.app.AppActivity
import com.selvavel.kippo.app.screen.misc.splash.SplashFragment
import com.selvavel.kippo.app.screen.misc.splash.SplashViewModel
import com.selvavel.kippo.testing.AppLauncher
import com.selvavel.kippo.testing.AppLauncher.Companion.signedInUser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.TimeUnit

/**
 * A signed-in user stays signed in: when the app's process ends and starts again (the database,
 * the preferences and the sign-in service keep what they hold), the start goes to the main screen
 * without signing in again.
 */
@RunWith(RobolectricTestRunner::class)
class StaySignedInTest {
    private val backend = BackendServer()

    @Before
    fun freshDevice() {
        FirebaseAuth.resetDevice()
        GoogleSignIn.resetDevice()
        System.setProperty(AppLauncher.BACKEND_URL_PROPERTY, backend.start())
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "5ca1ab1e0ddba11")
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
        System.clearProperty(AppLauncher.BACKEND_URL_PROPERTY)
    }

    @Test
    fun aSignedInUserLandsOnTheMainGraphAfterARestart() {
        // First run (the Application started Koin): a user signs in and the app keeps their profile.
        backend.signedInUser("Ada")

        // The process ends and starts again: new singletons over what the first run left on the device.
        stopKoin()
        RuntimeEnvironment.getApplication().onCreate()
        val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.appNavHost) as NavHostFragment
        val splash = navHost.childFragmentManager.fragments.filterIsInstance<SplashFragment>().single()
        val destination = splash.viewModel.navigation.timeout(15, TimeUnit.SECONDS).blockingFirst()

        assertEquals("the start goes to the main screen, not to sign-in", SplashViewModel.Destination.HOME, destination)
    }
}
