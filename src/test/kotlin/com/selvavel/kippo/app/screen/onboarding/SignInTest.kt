/*
 * Tests signing in from the welcome screen in a Robolectric app. Phone sign-in goes through the
 * phone and code steps. The codes the app sends are read back from SentCodes, so a test can type
 * the right code or a wrong one. Google sign-in is answered by replying to the account-picker
 * request the app starts. A new user lands on the first-name step, while an existing user made by
 * SignIn.existingUser lands on main. The tests also cover the invalid-number error, the wrong-code
 * message, and the resend timer that leads to troubleshooting.
 */
package com.selvavel.kippo.app.screen.onboarding

import android.app.Activity
import android.content.Intent
import app.flags.repository.UserRepository
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.firebase.auth.SentCodes
import com.mukesh.OtpView
import com.selvavel.kippo.R
import com.selvavel.kippo.testing.AppLauncher
import com.selvavel.kippo.testing.SignIn
import com.selvavel.kippo.testing.find
import com.selvavel.kippo.testing.findOfType
import com.selvavel.kippo.testing.passTime
import com.selvavel.kippo.testing.reach
import com.selvavel.kippo.testing.showsText
import com.selvavel.kippo.testing.signInByPhoneOnScreen
import com.selvavel.kippo.testing.tap
import com.selvavel.kippo.testing.type
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Signing in from the welcome screen, by phone code and by Google, as a new and as an existing user. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    /**
     * JUnit makes a new instance for each test, so each test launches its own app, which tearDown
     * closes.
     */
    private val app = AppLauncher.launch()

    @After
    fun tearDown() = app.close()

    @Test
    fun aNewUserSignsInByPhoneCodeAndReachesTheFirstName() {
        // The helper returns the number it signed in with, so the test can count the codes sent to
        // that number.
        val phone = app.signInByPhoneOnScreen()

        app.reach(R.id.firstNameFragment)
        // Exactly one code was sent for this sign-in.
        assertEquals(1, SentCodes.all().count { it.phone == phone })
    }

    @Test
    fun aNewUserSignsInWithGoogleAndReachesTheFirstName() {
        app.reach(R.id.welcomeFragment)
        app.tap(R.id.googleSignIn)
        // No account chosen on this device yet: the app asks for one; the person picks theirs.
        app.idleUntil { shadowOf(app.activity).peekNextStartedActivityForResult() != null }
        val request = shadowOf(app.activity).nextStartedActivityForResult.intent
        // The result intent carries the chosen account, as the account picker's answer would.
        shadowOf(app.activity).receiveResult(request, Activity.RESULT_OK, GoogleSignIn.chooseAccount("ada@example.com", "Ada"))

        app.reach(R.id.firstNameFragment)
    }

    @Test
    fun aGoogleSignInThatFailsShowsItsMessageOnTheWelcomeScreen() {
        app.reach(R.id.welcomeFragment)
        app.tap(R.id.googleSignIn)
        app.idleUntil { shadowOf(app.activity).peekNextStartedActivityForResult() != null }
        val request = shadowOf(app.activity).nextStartedActivityForResult.intent
        // RESULT_OK with an empty Intent holds no account. Sign-in fails, and the message shows on
        // the welcome screen.
        shadowOf(app.activity).receiveResult(request, Activity.RESULT_OK, Intent()) // no account in the answer

        app.idleUntil { app.showsText(app.activity.getString(R.string.google_login_fail)) }
        assertEquals(R.id.welcomeFragment, app.currentDestinationId)
    }

    @Test
    fun anExistingUserWhoSignsInAgainLandsOnMainWithTheirProfile() {
        app.reach(R.id.welcomeFragment)
        // Registers a user with four photos before sign-in. The returned number has a "+1" prefix,
        // which is removed before the number is typed on screen.
        val phone = SignIn.existingUser(app.activity, firstName = "Maren", photos = List(4) { SignIn.photo(app.activity) })

        app.signInByPhoneOnScreen(phone.removePrefix("+1"))

        app.reach(R.id.mainFragment)
        // Gets the repository from Koin and waits for its first current user, which must carry the
        // profile from the backend.
        val users = KoinJavaComponent.get<UserRepository>(UserRepository::class.java)
        assertEquals("Maren", SignIn.await(users.observeCurrentUser().firstOrError()).name)
    }

    @Test
    fun anInvalidNumberShowsTheErrorAndStaysOnThePhoneStep() {
        app.reach(R.id.welcomeFragment)
        app.tap(R.id.loginBtn)
        app.reach(R.id.phoneFragment)
        // A two-digit number is refused before any code is sent.
        app.type(app.find(R.id.phone), "12")
        app.tap(R.id.primaryBtn)

        app.idleUntil { app.showsText("phone number") }
        assertEquals(R.id.phoneFragment, app.currentDestinationId)
        // Nothing went to SentCodes for the refused number.
        assertTrue(SentCodes.all().isEmpty())
    }

    @Test
    fun aWrongCodeShowsInvalidCodeAndTheRightOneThenSignsIn() {
        app.reach(R.id.welcomeFragment)
        app.tap(R.id.loginBtn)
        app.reach(R.id.phoneFragment)
        app.type(app.find(R.id.phone), "2025550147")
        app.tap(R.id.primaryBtn)
        app.reach(R.id.codeFragment)
        // SentCodes is looked up by the full number with "+1", while the field took the number
        // without it. The `!!` fails the test if no code was sent.
        val sent = SentCodes.latest("+12025550147")!!

        // Picks a code that is sure to differ from the sent one: "111111" when the sent code is
        // "000000", otherwise "000000".
        app.type(app.findOfType<OtpView>(), if (sent == "000000") "111111" else "000000")
        app.tap(R.id.primaryBtn)

        app.idleUntil { app.showsText(app.activity.getString(R.string.invalid_secret_code)) }
        // A wrong code keeps the user on the code step, so they can try again.
        assertEquals(R.id.codeFragment, app.currentDestinationId)

        app.type(app.findOfType<OtpView>(), sent)
        app.tap(R.id.primaryBtn)
        app.reach(R.id.firstNameFragment)
    }

    @Test
    fun resendSendsANewCodeAndTheSecondResendLeadsToTroubleshoot() {
        app.reach(R.id.welcomeFragment)
        app.tap(R.id.loginBtn)
        app.reach(R.id.phoneFragment)
        app.type(app.find(R.id.phone), "2025550148")
        app.tap(R.id.primaryBtn)
        app.reach(R.id.codeFragment)

        app.passTime(12_000) // resend is offered after 12 s
        app.tap(R.id.secondaryBtn)
        app.idleUntil { app.showsText(app.activity.getString(R.string.code_is_resent)) }
        assertTrue(SentCodes.all().size > 1) // a new SMS, with its own code

        app.passTime(15_000) // and again 15 s after a resend
        app.tap(R.id.secondaryBtn)
        // After a second resend the message changes, and the secondary button leads to
        // troubleshooting.
        app.idleUntil { app.showsText(app.activity.getString(R.string.code_resend_twice)) }
        app.tap(R.id.secondaryBtn)
        app.reach(R.id.troubleshootFragment)
        assertTrue(app.showsText(app.activity.getString(R.string.code_troubleshoot_title)))

        app.activity.onBackPressedDispatcher.onBackPressed()
        // Back from troubleshooting returns to the code step.
        app.reach(R.id.codeFragment)
    }
}
