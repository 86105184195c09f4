/*
 * Drives FirebaseAuthHelper's phone sign-in under Robolectric and checks how its failures reach
 * the caller as the domain's auth exceptions. A code is sent first, then the test reads the code
 * the device received from SentCodes and signs in with a wrong code and then with the right one.
 * After each test FirebaseAuth's device state is reset, so one test's sign-in does not carry into
 * the next.
 */
package app.auth4

import android.app.Activity
import android.app.Application
import android.os.Looper
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.SentCodes
import com.selvavel.kippo.domain.entities.PhoneAuthCodeResponse
import com.selvavel.kippo.domain.errors.auth.InvalidPhoneException
import com.selvavel.kippo.domain.errors.auth.InvalidVerificationCodeException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

/** How the phone sign-in tells the screens what went wrong: the sign-in service's errors mapped. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FirebaseAuthHelperTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val helper = FirebaseAuthHelper()

    @After
    fun freshDevice() = FirebaseAuth.resetDevice()

    /**
     * idle() runs the tasks queued on the main looper, so results posted there reach the
     * TestObserver before it is returned.
     */
    private fun sendCode(phone: String) = helper.signInWithPhone(activity, phone, null).test().also {
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aNumberNotInInternationalFormIsRefusedAsAnInvalidPhone() {
        sendCode("5550123").assertError(InvalidPhoneException::class.java)
    }

    @Test
    fun aWrongCodeIsRefusedAsAnInvalidCodeAndTheSentCodeSignsIn() {
        val phone = "+15555550123"
        // Sending the code must yield exactly one value, an Intermediate response carrying the
        // verification id the code sign-in needs.
        val response = sendCode(phone).values().single() as PhoneAuthCodeResponse.Intermediate
        val code = SentCodes.latest(phone)!!
        // Picks a code that surely differs from the sent one: 000000, unless that is the code that
        // was sent.
        val wrong = if (code == "000000") "111111" else "000000"

        helper.signInWithCode(wrong, response.verificationId).test()
            .awaitDone(5, TimeUnit.SECONDS).assertError(InvalidVerificationCodeException::class.java)
        helper.signInWithCode(code, response.verificationId).test()
            .awaitDone(5, TimeUnit.SECONDS).assertComplete()
        assertEquals(phone, FirebaseAuth.getInstance().currentUser?.phoneNumber)
    }
}
