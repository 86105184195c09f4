/*
 * Covers the settings screen's jobs from a started app with one approved, signed-in user. These
 * are saving switches to the backend and Firestore and reading them back after a restart, document
 * links, log out, two-step deletion with its cancels and hide option, restoring purchases and the
 * support email. openSettings sets app and userId, which tearDown and later checks use, so each
 * test calls it first. settings rebinds the current view on each call, and inDialog waits for a
 * dialog before tapping its button.
 */
package com.selvavel.kippo.app.screen.main.settings

import android.content.Intent
import androidx.fragment.app.DialogFragment
import app.ui.binding.FragmentSettingsBinding
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.selvavel.kippo.R
import com.selvavel.kippo.app.AppActivity
import com.selvavel.kippo.app.screen.dialogs.account.DeleteAccountFirstDialogFragment
import com.selvavel.kippo.app.screen.dialogs.account.DeleteAccountSecondDialogFragment
import com.selvavel.kippo.app.screen.dialogs.account.LogOutDialogFragment
import com.selvavel.kippo.app.screen.onboarding.welcome.WelcomeFragment
import com.selvavel.kippo.testing.AppLauncher
import com.selvavel.kippo.testing.AppLauncher.Companion.signedInUser
import com.selvavel.kippo.testing.reach
import com.selvavel.kippo.testing.tap
import app.nav.directions.GlobalDirections
import app.purchases.PurchaseManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Settings, log out, delete account and restore purchases, from the app's start with a signed-in user. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {
    private lateinit var app: AppLauncher
    /**
     * The backend id of the signed-in user, set in openSettings.
     */
    private var userId = 0L

    @After
    fun tearDown() = app.close()

    /** Starts the app, signs a registered user in and opens settings as the deck's settings button does. */
    private fun openSettings(): SettingsFragment {
        FirebaseFirestore.clearCloud()
        app = AppLauncher.launch { signedInUser("Ada") { approval = "approved" } } // approved: the deck, not the add-photos step
        app.reach(R.id.mainFragment)
        // single() throws unless the backend holds exactly one user, so userId is the signed-in
        // user's id.
        userId = app.backend.edit { users.values.single().id }
        app.navController.navigate(GlobalDirections.actionToSettings())
        // The screen is used only once resumed, so its views and view model are in place.
        app.idleUntil { (app.currentFragment as? SettingsFragment)?.isResumed == true }
        return app.currentFragment as SettingsFragment
    }

    /**
     * Bound afresh from the current fragment's view on each call, so it follows the screen after
     * navigation or a restart.
     */
    private fun settings() = FragmentSettingsBinding.bind(app.currentFragment!!.requireView())

    /** Waits for the dialog [T] and taps its button [id]. */
    private inline fun <reified T : DialogFragment> inDialog(id: Int) {
        // reified lets the cast check the dialog's type. Waiting on isShowing keeps the tap from
        // running before the dialog's buttons exist.
        app.idleUntil { (app.currentFragment as? T)?.dialog?.isShowing == true }
        app.tap(id)
    }

    @Test
    fun theScreenShowsTheSettingsAndSavesTheSwitchesWhichAreThereAfterARestart() {
        openSettings()
        // The switches are checked only once the user has loaded, and allowMessages is read after
        // the other three are on.
        app.idleUntil { settings().showOnKippoSwitch.isChecked && settings().pushNotificationsSwitch.isChecked && settings().dmNotificationSwitch.isChecked }
        assertTrue(settings().allowMessagesSwitch.isChecked)

        // Tapping each switch once turns all four off.
        with(settings()) { listOf(showOnKippoSwitch, pushNotificationsSwitch, allowMessagesSwitch, dmNotificationSwitch) }.forEach(app::tap)
        app.tap(settings().saveButton)
        // discovery is polled until the save lands, and the other two keys are then read directly.
        app.idleUntil { app.backend.edit { users.getValue(userId).settings["discovery"] } == false }
        assertEquals(false, app.backend.edit { users.getValue(userId).settings["push_notifications"] })
        assertEquals(false, app.backend.edit { users.getValue(userId).settings["direct_messages"] })
        // The notification flags go to the user's document in Firestore: both, on this first save.
        val flags = { FirebaseFirestore.getInstance().collection("users").document("$userId").get().result }
        app.idleUntil { flags().get("notificationsOn") == false && flags().get("dmNotificationsOn") == false }
        app.idleUntil { app.activity.supportFragmentManager.findFragmentByTag(AppActivity.progressFragmentTag) == null } // the save's progress dialog ends

        // The app's process ends and starts again over what the device, the backend and the cloud keep.
        app = app.restart()
        app.reach(R.id.mainFragment)
        app.navController.navigate(GlobalDirections.actionToSettings())
        // The switches start unchecked: wait until the screen has read the user and the flags.
        app.idleUntil { (app.currentFragment as? SettingsFragment)?.let { it.isResumed && it.getViewModel().getNotificationFlags().test().values().isNotEmpty() } == true }
        // Extra idle passes after the flags first emit give the switches time to take the values
        // that were read.
        app.idle(2)
        val switches = with(settings()) { listOf(showOnKippoSwitch, allowMessagesSwitch, pushNotificationsSwitch, dmNotificationSwitch) }
        // All four come back off, matching what was saved before the restart.
        assertEquals(listOf(false, false, false, false), switches.map { it.isChecked })
    }

    @Test
    fun theScreenShowsTheAppsVersionAndItsLinksOpenTheirDocuments() {
        openSettings()
        // The app's version, as its session log and update check name it.
        assertEquals("3.03.19", settings().version.text.toString())

        val opened = with(settings()) { listOf(privacyPolicyButton, termsOfServiceButton, communityGuidelinesButton) }.map {
            app.tap(it)
            // nextStartedActivity is taken right after each tap, so each intent pairs with its
            // button in list order.
            shadowOf(app.activity).nextStartedActivity.let { started -> started.action to started.dataString }
        }
        val documents = listOf(R.string.url_privacy_policy, R.string.url_terms_of_service, R.string.url_community_guidelines)
        // Each link opens an ACTION_VIEW intent for its string resource, in the same order as the
        // buttons.
        assertEquals(documents.map { Intent.ACTION_VIEW to app.activity.getString(it) }, opened)
    }

    @Test
    fun logOutClearsTheSessionAndReturnsToWelcome() {
        openSettings()
        app.tap(settings().logoutButton)
        inDialog<LogOutDialogFragment>(R.id.baseBtn)

        app.idleUntil { app.currentFragment is WelcomeFragment }
        // No Firebase user remains, while the backend account still exists, so log out does not
        // delete it.
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertTrue(app.backend.edit { users.containsKey(userId) })
    }

    @Test
    fun deleteAccountInTwoStepsRemovesTheAccount() {
        openSettings()
        app.tap(settings().deleteAccountButton)
        inDialog<DeleteAccountFirstDialogFragment>(R.id.baseBtn)
        inDialog<DeleteAccountSecondDialogFragment>(R.id.baseBtn)

        app.idleUntil { app.currentFragment is WelcomeFragment }
        // After both confirmations the user record is gone from the backend.
        assertFalse(app.backend.edit { users.containsKey(userId) })
    }

    @Test
    fun cancellingEitherDeleteStepKeepsTheAccount() {
        openSettings()
        app.tap(settings().deleteAccountButton)
        // goBackBtn on the first dialog returns to settings. The second attempt reaches the second
        // dialog and cancels there.
        inDialog<DeleteAccountFirstDialogFragment>(R.id.goBackBtn)
        app.idleUntil { app.currentFragment is SettingsFragment }

        app.tap(settings().deleteAccountButton)
        inDialog<DeleteAccountFirstDialogFragment>(R.id.baseBtn)
        inDialog<DeleteAccountSecondDialogFragment>(R.id.cancelBtn)
        app.idleUntil { app.currentFragment is SettingsFragment }
        // Idles before checking, so pending work finishes before the account is read.
        app.idle()
        assertTrue(app.backend.edit { users.containsKey(userId) })
    }

    @Test
    fun hidingTheProfileInsteadOfDeletingTurnsShowMeOff() {
        openSettings()
        app.idleUntil { settings().showOnKippoSwitch.isChecked }
        app.tap(settings().deleteAccountButton)
        // The hide option on the first dialog keeps the account and leaves the show-on switch off
        // back on settings.
        inDialog<DeleteAccountFirstDialogFragment>(R.id.hideMyProfileBtn)

        app.idleUntil { app.currentFragment is SettingsFragment && !settings().showOnKippoSwitch.isChecked }
        assertTrue(app.backend.edit { users.containsKey(userId) })
    }

    @Test
    fun restorePurchasesLeavesAnUnpaidUserUnpaid() {
        openSettings()
        // Subscribed before the tap, so every premium status emission during the restore is
        // recorded.
        val premium = KoinJavaComponent.get<PurchaseManager>(PurchaseManager::class.java).premiumStatus.test()
        app.tap(settings().restorePurchasesButton)
        app.idle()

        // No emission may be true, the screen stays on settings and the backend keeps paidPremium
        // false.
        premium.assertNever(true)
        assertTrue(app.currentFragment is SettingsFragment)
        assertFalse(app.backend.edit { users.getValue(userId).paidPremium })
    }

    @Test
    fun helpAndSupportWritesToTheSupportAddress() {
        openSettings()
        app.tap(settings().helpAndSupportButton)

        // The started intent carries the email intent in EXTRA_INTENT, as a chooser does, and the
        // checks run on that inner intent.
        val email = shadowOf(app.activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, email.action)
        // The recipient list holds only the support_email resource.
        assertEquals(listOf(app.activity.getString(R.string.support_email)), email.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
    }
}
