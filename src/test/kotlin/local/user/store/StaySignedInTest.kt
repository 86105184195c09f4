package local.user.store

import androidx.navigation.fragment.NavHostFragment
import app.flags.repository.UserRepository
import auth.phone.PhoneAuthRepository
import backend.BackendServer
import backend.IdTokens
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.selvavel.kippo.R
import com.selvavel.kippo.app.AppActivity
import com.selvavel.kippo.app.screen.misc.splash.SplashFragment
import com.selvavel.kippo.app.screen.misc.splash.SplashViewModel
import com.selvavel.kippo.testing.AppLauncher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.time.Instant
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
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
        System.clearProperty(AppLauncher.BACKEND_URL_PROPERTY)
    }

    @Test
    fun aSignedInUserLandsOnTheMainGraphAfterARestart() {
        // First run (the Application started Koin): an existing user signs in as the success screen
        // does, with the credential, then the profile pulled and kept on the device.
        val koin = GlobalContext.get()
        val google = GoogleSignIn.getSignedInAccountFromIntent(GoogleSignIn.chooseAccount("ada@example.org", "Ada")).result
        koin.get<PhoneAuthRepository>().signInWithCredentials(GoogleAuthProvider.getCredential(google.idToken, null)).blockingAwait()
        backend.edit {
            val account = accountFor(IdTokens.Identity(FirebaseAuth.getInstance().currentUser!!.uid, null, null, Instant.MAX))
            register(account, mapOf(
                "first_name" to "Ada", "last_name" to "L", "gender" to "female", "photos" to emptyList<String>(),
                "date_of_birth" to 0L, "location" to mapOf("latitude" to 0.0, "longitude" to 0.0),
            ))
        }
        koin.get<UserRepository>().pullCurrentUser(false).blockingAwait()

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
