/*
 * Launches the whole app through AppLauncher under Robolectric and checks where each start leads
 * and what it shows. It covers first screens for new, outdated, banned and signed-in users, the
 * offline, maintenance, server-error and custom-error dialogs, pushes and their taps, permission
 * refusal, hand-offs to Unity and the profile overlays. Each test seeds the backend in launch's
 * block, stores the launched app in the field so tearDown closes it, and waits with idleUntil for
 * the state it checks. Helpers at the end build notification taps, read the home tab, sign in with
 * Google against a failing backend and make the backend fail after the start's update check.
 */
package com.selvavel.kippo.app

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import android.text.Spanned
import android.text.style.ClickableSpan
import androidx.navigation.fragment.NavHostFragment
import app.auth.AuthGate
import backend.BackendServer
import backend.HttpError
import backend.kippoError
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.firebase.messaging.RemoteMessage
import com.selvavel.kippo.R
import com.selvavel.kippo.app.screen.dialogs.ModalMessageDialogFragment
import com.selvavel.kippo.app.screen.dialogs.ServerErrorDialogFragment
import com.selvavel.kippo.app.screen.onboarding.welcome.WelcomeFragment
import com.selvavel.kippo.app.service.FCMService
import com.selvavel.kippo.app.service.VoIPService
import com.selvavel.kippo.testing.AppLauncher
import com.selvavel.kippo.testing.AppLauncher.Companion.signedInUser
import com.selvavel.kippo.testing.UnityCalls
import com.selvavel.kippo.testing.reach
import com.selvavel.kippo.testing.showsText
import com.selvavel.kippo.testing.tap
import com.selvavel.kippo.domain.entities.unity.SpacePayload
import android.net.Uri
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import dialogs.OfflineDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    /**
     * Each test stores its latest launched app here so tearDown can close it. It stays null until
     * a launch.
     */
    private var app: AppLauncher? = null

    @After
    fun tearDown() {
        // Skipped when nothing was launched.
        app?.close()
    }

    @Test
    fun newUserStartsOnTheWelcomeScreen() {
        // also() stores the launch in the field, while the local val shadows it within the test.
        val app = AppLauncher.launch().also { app = it }
        app.idleUntil { app.currentFragment is WelcomeFragment }
        val links = app.currentFragment!!.requireView().findViewById<TextView>(R.id.welcomeLinks)!!
        // The terms and the privacy policy are links that open their documents.
        val spans = (links.text as Spanned).let { text -> text.getSpans(0, text.length, ClickableSpan::class.java).associateBy { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() } }
        assertEquals(listOf("Terms of Service", "Privacy Policy"), spans.keys.toList())
        // Clicking the span with its TextView starts an activity whose data must equal the terms
        // URL string resource.
        spans.getValue("Terms of Service").onClick(links)
        assertEquals(app.activity.getString(R.string.url_terms_of_service), shadowOf(app.activity).nextStartedActivity.dataString)
    }

    @Test
    fun aNewUserOnABuildBelowTheServersMinimumGetsTheUpdateScreen() {
        // The backend reports 3.04 as the least Android version, so a new user on this build is
        // sent to the update screen.
        val app = AppLauncher.launch { edit { appVersion["android"] = "3.04" } }.also { app = it }
        app.reach(R.id.appUpdateFragment)
    }

    @Test
    fun anAvailableUpdateLeadsToTheUpdateScreenWhoseButtonStartsTheUpdate() {
        // The Play Store stand-in (no Play Store under Robolectric) offers a newer version.
        val playUpdates = GlobalContext.get().get<AppUpdateManager>() as FakeAppUpdateManager
        // Marks an update available with this version code before launch, so the start's update
        // check finds it.
        playUpdates.setUpdateAvailable(303_200_000)
        val app = AppLauncher.launch().also { app = it }
        app.idleUntil { app.currentDestinationId == R.id.appUpdateFragment }
        app.currentFragment!!.requireView().findViewById<View>(R.id.updateBtn)!!.performClick()
        // isImmediateFlowVisible turns true only once the app starts the immediate update flow.
        app.idleUntil { playUpdates.isImmediateFlowVisible }
    }

    @Test
    fun aBannedUserSeesTheBannedScreenWithItsTypedTextsAndBackDoesNotLeaveIt() {
        val app = AppLauncher.launch { signedInUser("Bo") { banned = true } }.also { app = it }
        app.idleUntil { app.currentDestinationId == R.id.bannedFragment }
        val lastText = app.activity.getString(R.string.banned_body_2)
        // Waits until the second body text reads in full, as the screen types its texts in.
        app.idleUntil { app.currentFragment!!.requireView().findViewById<TextView>(R.id.body2)!!.text.toString() == lastText }
        app.activity.onBackPressedDispatcher.onBackPressed()
        // Gives any navigation triggered by back time to happen before checking that the screen
        // stayed and the activity isn't finishing.
        app.idle(5)
        assertEquals(R.id.bannedFragment, app.currentDestinationId)
        assertFalse(app.activity.isFinishing)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the dialog's size follows its texts as drawn
    fun withTheProbeFailingTheOfflineDialogShowsAndTryAgainClosesItOnceTheProbeAnswers() {
        val app = AppLauncher.launch().also { app = it }
        app.idleUntil { app.currentFragment is WelcomeFragment }
        // Found by tag; it is null while no offline dialog is added.
        fun offlineDialog() = app.activity.supportFragmentManager.findFragmentByTag("offline_fragment") as? OfflineDialogFragment
        // The backend stops answering the probe before the app re-checks, so the check finds the
        // app offline.
        app.backend.probeAnswers = false
        app.activity.refreshOfflineState()
        app.idleUntil { offlineDialog()?.view != null }
        app.assertReadable(offlineDialog()!!)
        // The probe answers again before Try again is clicked, so the dialog's re-check succeeds
        // and closes it.
        app.backend.probeAnswers = true
        offlineDialog()!!.requireView().findViewById<View>(R.id.tryAgainBtn)!!.performClick()
        app.idleUntil { offlineDialog() == null }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the dialog's size follows its texts as drawn
    fun aBackendInMaintenanceShowsTheMaintenanceDialogRetriedUntilTheBackendAnswersAgain() {
        val app = AppLauncher.launch {
            signedInUser("Mo")
            // The update check runs while the backend still answers, and every later call then
            // fails with a 503.
            failAfterTheUpdateCheck(HttpError(503, mapOf("error" to "down for maintenance")))
        }.also { app = it }
        fun maintenanceDialog() = app.activity.supportFragmentManager.findFragmentByTag(AppActivity.maintenanceFragmentTag)
        // Waits for the dialog's view, not just the fragment, before its window is measured.
        app.idleUntil { (maintenanceDialog() as? DialogFragment)?.view != null }
        app.assertReadable(maintenanceDialog() as DialogFragment)
        // Clearing the failure lets the retries succeed, after which the start carries on to the
        // main screen.
        app.backend.failure = null
        app.idleUntil { maintenanceDialog() == null && app.currentDestinationId == R.id.mainFragment }
    }

    @Test
    fun theSessionLogReachesTheBackendOncePerStart() {
        lateinit var user: backend.User
        val app = AppLauncher.launch { user = signedInUser("Sol") { banned = true } }.also { app = it }
        app.idleUntil { app.currentDestinationId == R.id.bannedFragment }
        // Counts only the signed-in user's "activity" logs.
        fun sessionLogs() = app.backend.edit { userLogs.filter { it.userId == user.id && it.event == "activity" } }
        app.idleUntil { sessionLogs().isNotEmpty() }
        // An extra idle before single() catches a second log sent late in the start.
        app.idle()
        val log = sessionLogs().single().data as Map<*, *>
        // The log's localization language must match the language of the device's first locale.
        assertEquals(app.activity.resources.configuration.locales[0].language, (log["localization"] as Map<*, *>)["language"])
    }

    @Test
    fun aPushAboutANewChatMessageShowsANotification() {
        lateinit var friend: backend.User
        val app = AppLauncher.launch {
            signedInUser("Pia") { banned = true }
            friend = seedUser("Quinn")
        }.also { app = it }
        // The banned screen marks a settled start before the push arrives.
        app.idleUntil { app.currentDestinationId == R.id.bannedFragment }
        val push = RemoteMessage(
            mapOf("type" to "covalent.kippo.match_message", "sender_id" to friend.id.toString(), "sender_name" to "Quinn",
                "content" to "Rematch tonight?", "chat_id" to "1"),
            RemoteMessage.Notification(title = "Quinn", body = "Rematch tonight?", sound = "default"),
        )
        // The service is built apart from the app and its onMessageReceived is called directly
        // with the push.
        Robolectric.buildService(FCMService::class.java).create().get().onMessageReceived(push)
        val notifications = shadowOf(app.activity.getSystemService(NotificationManager::class.java))
        app.idleUntil { notifications.allNotifications.isNotEmpty() }
        // Exactly one notification, with the push's content as its text.
        val shown = notifications.allNotifications.single().extras
        assertEquals("Rematch tonight?", shown.getCharSequence(Notification.EXTRA_TEXT).toString())
    }

    @Test
    fun aRunningVoipServiceIsStoppedWhenTheAppComesToTheFront() {
        val context = RuntimeEnvironment.getApplication()
        val running = ActivityManager.RunningServiceInfo().apply { service = ComponentName(context, VoIPService::class.java) }
        // ActivityManager reports a VoIPService as running before launch.
        shadowOf(context.getSystemService(ActivityManager::class.java)).setServices(listOf(running))
        app = AppLauncher.launch()
        // Bringing the app to the front starts VoIPService with the stop action, which is read as
        // the next started service.
        val stop = shadowOf(context).nextStartedService
        assertEquals(ComponentName(context, VoIPService::class.java), stop.component)
        assertEquals("com.selvavel.kippo.stop", stop.action)
    }

    @Test
    fun aRefusedPermissionShowsItsRationaleThenTheRouteToTheAppSettings() {
        val app = AppLauncher.launch().also { app = it }
        app.idleUntil { app.currentFragment is WelcomeFragment }
        val permission = Manifest.permission.READ_CONTACTS
        // The last request already answered, so refuse() can wait for a new one by identity.
        var answered: ShadowActivity.PermissionsRequest? = null
        fun refuse(askAgain: Boolean) {
            // askAgain decides whether the system would show a rationale after this refusal.
            shadowOf(app.activity.packageManager).setShouldShowRequestPermissionRationale(permission, askAgain)
            // waits for the app's new request (asked from a posted task: its fragment is there from the first)
            app.idleUntil { shadowOf(app.activity).lastRequestedPermission.let { it != null && it !== answered } }
            answered = shadowOf(app.activity).lastRequestedPermission
            @Suppress("DEPRECATION")
            app.activity.supportFragmentManager.findFragmentByTag("RxPermissions")!!
                .onRequestPermissionsResult(42, arrayOf(permission), intArrayOf(PackageManager.PERMISSION_DENIED))
            // Lets the app react to the denial before the next step.
            app.idle(4)
        }
        var refused = false
        // onRejectClick should run only after a refusal with no rationale left.
        app.activity.showPermissionDialog(permission, onAcceptClick = {}, onRejectClick = { refused = true })
        app.idle(2)
        fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog
        // Positive on the app's own dialog asks for the permission.
        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val first = latestDialog()
        refuse(askAgain = true)
        // A refusal that may still be asked again brings up a new dialog with the rationale text.
        app.idleUntil { ShadowDialog.getLatestDialog() !== first }
        val rationale = latestDialog()
        assertEquals(app.activity.getString(R.string.contact_dialog_rationale_text), rationale.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // Positive on the rationale asks again, and this time the refusal can't be asked again.
        rationale.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        refuse(askAgain = false)
        app.idleUntil { refused }
        // After the final refusal the app opens the system's app-details settings page.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(app.activity).nextStartedActivity.action)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the dialog's size follows its texts as drawn
    fun aServerErrorAtSignInOpensTheServerErrorDialogWhoseButtonWritesToSupport() {
        // The backend fails the sign-in with a 500.
        val app = signInWithGoogleWhileTheBackendFails(HttpError(500, mapOf("error" to "boom")))
        app.idleUntil { (app.currentFragment as? ServerErrorDialogFragment)?.view != null }
        app.assertReadable(app.currentFragment as ServerErrorDialogFragment)
        (app.currentFragment as ServerErrorDialogFragment).serverErrorBinding.button.performClick()
        app.idle(2)
        // The support button starts a chooser. The intent wrapped in EXTRA_INTENT is the email,
        // and its single recipient is the support address string resource.
        val email = shadowOf(app.activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, email.action)
        assertEquals(app.activity.getString(R.string.support_email), email.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
    }

    /** Tia, signed in, on the main screen; Uma is on the backend to write to her. */
    private fun launchTiaWithFriend(): Pair<AppLauncher, backend.User> {
        lateinit var friend: backend.User
        val launched = AppLauncher.launch {
            signedInUser("Tia")
            friend = seedUser("Uma")
        }.also { app = it }
        // Waits for the main screen so later intents reach a started home screen.
        launched.idleUntil { launched.currentDestinationId == R.id.mainFragment }
        return launched to friend
    }

    @Test
    fun aNotificationTapOpensTheConversationItNames() {
        val (app, friend) = launchTiaWithFriend()
        // newIntent delivers the tap to the running activity.
        app.controller.newIntent(notificationTap(app, messageFrom(friend)))
        app.idleUntil { homeTab(app) == R.id.conversationContainerFragment }
    }

    @Test
    fun aNotificationTappedWhileTheAppIsNotRunningOpensThatPersonsConversation() {
        val (running, friend) = launchTiaWithFriend()
        // restart gives a new launch started by the tap's intent, and the field takes it so
        // tearDown closes the new one.
        val app = running.restart(notificationTap(running, messageFrom(friend))).also { app = it }
        // The conversation tab must show and name the sender.
        app.idleUntil { homeTab(app) == R.id.conversationContainerFragment && app.showsText("Uma") }
    }

    @Test
    @Config(shadows = [UnityCalls::class], instrumentedPackages = [UnityCalls.PACKAGE])
    fun aJoinSpaceTapJoinsItsSpaceInUnityAndAnAppLinkReachesUnity() {
        val app = AppLauncher.launch { signedInUser("Jo") }.also { app = it }
        app.idleUntil { app.currentDestinationId == R.id.mainFragment }
        // The push's landUrl must not be passed on as a deep link; only the VIEW intent's URL
        // below is.
        val land = "https://applink.example/land/room-7"
        app.controller.newIntent(notificationTap(app, mapOf("type" to "covalent.kippo.dope_space", "sender_id" to "7",
            "roomType" to "Private", "roomId" to "room-7", "landUrl" to land)))
        // joinSpace must be called with a private space whose scene name is the push's roomId.
        app.idleUntil { UnityCalls.calls.any { (call, payload) -> call == "joinSpace" && (payload as? SpacePayload.PrivateSpace)?.sceneName == "room-7" } }
        assertFalse("setDeepLink" to land in UnityCalls.calls)

        val link = "https://applink.example/space/abc"
        app.controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        // A VIEW intent's URL must reach Unity unchanged as setDeepLink.
        app.idleUntil { "setDeepLink" to link in UnityCalls.calls }
    }

    private fun messageFrom(friend: backend.User) = mapOf("type" to "covalent.kippo.match_message", "sender_id" to friend.id.toString(),
        "sender_name" to friend.name, "content" to "Hi", "chat_id" to "1")

    /** A push with [data] arrives: the intent its notification starts when tapped. */
    private fun notificationTap(app: AppLauncher, data: Map<String, String>): Intent {
        // The service posts a notification for the push; that notification's content intent is
        // what a tap would fire.
        Robolectric.buildService(FCMService::class.java).create().get()
            .onMessageReceived(RemoteMessage(data, RemoteMessage.Notification(title = "Kippo", body = "Hi", sound = "default")))
        val notifications = shadowOf(app.activity.getSystemService(NotificationManager::class.java))
        app.idleUntil { notifications.allNotifications.isNotEmpty() }
        // Takes the newest notification, so earlier ones posted in the same test don't interfere.
        // savedIntent is the intent inside the PendingIntent.
        return shadowOf(notifications.allNotifications.last().contentIntent).savedIntent
    }

    /** The destination the home screen's tabs show. */
    private fun homeTab(app: AppLauncher) = (app.currentFragment?.childFragmentManager?.findFragmentById(R.id.homeTabNavHost) as? NavHostFragment)
        ?.navController?.currentDestination?.id

    @Test
    fun unbannedTheNextStartGoesOnToTheMainScreen() {
        lateinit var user: backend.User
        val banned = AppLauncher.launch { user = signedInUser("Ned") { banned = true } }.also { app = it }
        banned.idleUntil { banned.currentDestinationId == R.id.bannedFragment }
        // Nothing refreshes the user while the banned screen shows: the next start reads the backend again.
        banned.backend.edit { user.banned = false }
        // restart reads the backend again, now with the ban lifted.
        val app = banned.restart().also { app = it }
        app.idleUntil { app.currentDestinationId == R.id.mainFragment }
        // One more idle, then the check again, so a late redirect back to the banned screen would
        // fail.
        app.idle()
        assertEquals(R.id.mainFragment, app.currentDestinationId)
    }

    @Test
    fun theProfileAndSettingsOverlaysOpenInGraphActivityFromTheProfileTab() {
        val app = AppLauncher.launch { signedInUser("Ivy") }.also { app = it }
        app.idleUntil { app.currentDestinationId == R.id.mainFragment }
        val main = app.currentFragment!!
        // Waits for the bottom navigation's profile item, since it can appear after the fragment
        // itself.
        app.idleUntil { main.view?.findViewById<View>(R.id.profile_nav_item) != null }
        main.requireView().findViewById<View>(R.id.profile_nav_item)!!.performClick()
        val tabs = main.childFragmentManager.findFragmentById(R.id.homeTabNavHost) as NavHostFragment
        // The profile item leads to the settings hub tab, whose view must exist before its buttons
        // are tapped.
        app.idleUntil { tabs.navController.currentDestination?.id == R.id.settingsHubFragment && tabs.childFragmentManager.primaryNavigationFragment?.view != null }
        fun openOverlay(button: Int, start: Int, then: (GraphActivity, View) -> Unit = { _, _ -> }) {
            app.tap(tabs.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<View>(button)!!)
            // Robolectric doesn't start the next activity on its own, so the overlay is built from
            // the started intent and set up here.
            val overlay = Robolectric.buildActivity(GraphActivity::class.java, shadowOf(app.activity).nextStartedActivity).setup()
            val host = overlay.get().supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
            // Waits for the overlay's graph to reach the expected start destination with its view
            // in place.
            app.idleUntil { host.navController.currentDestination?.id == start && host.childFragmentManager.primaryNavigationFragment?.view != null }
            then(overlay.get(), host.childFragmentManager.primaryNavigationFragment!!.requireView())
            // Tears the overlay down so the next one starts on its own.
            overlay.pause().stop().destroy()
        }
        openOverlay(R.id.buildProfileBtn, R.id.profileBuilderFragment)
        // The settings' back arrow closes the overlay, back to the profile.
        openOverlay(R.id.settingsBtn, R.id.settingsFragment) { overlay, settings ->
            app.tap(settings.findViewById<View>(R.id.backBtn)!!)
            assertTrue(overlay.isFinishing)
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the dialog's size follows its texts as drawn
    fun aCustomErrorAtTheStartOpensTheModalMessageWithTheBackendsTitleAndText() {
        val app = AppLauncher.launch {
            signedInUser("Cy")
            failAfterTheUpdateCheck(kippoError("PROFILE_IN_REVIEW", "Profile in review", "Your profile is being checked."))
        }.also { app = it }
        // Waits for the modal's view, then checks that it shows the backend's title and text
        // unchanged.
        app.idleUntil { (app.currentFragment as? ModalMessageDialogFragment)?.view != null }
        app.assertReadable(app.currentFragment as ModalMessageDialogFragment)
        val modal = (app.currentFragment as ModalMessageDialogFragment).binding
        assertEquals("Profile in review", modal.title.text.toString())
        assertEquals("Your profile is being checked.", modal.description.text.toString())
    }

    /**
     * Waits until the dialog's window is laid out wide enough to read: a floating window around a
     * full-screen layout draws nothing, or a letter a line.
     */
    private fun AppLauncher.assertReadable(dialog: DialogFragment) =
        idleUntil { dialog.requireDialog().window!!.decorView.width > activity.window.decorView.width / 2 }

    /** A new user taps the welcome screen's Google button and picks an account while the backend answers [failure]. */
    private fun signInWithGoogleWhileTheBackendFails(failure: HttpError): AppLauncher {
        // Launched with no seed, so the user is new.
        val app = AppLauncher.launch().also { app = it }
        app.idleUntil { app.currentFragment is WelcomeFragment }
        // The failure is set only once the welcome screen shows, so the start itself succeeds.
        app.backend.failure = failure
        app.currentFragment!!.requireView().findViewById<View>(R.id.googleSignIn)!!.performClick()
        // The Google account chooser is started for a result; the test waits for it before
        // answering.
        app.idleUntil { shadowOf(app.activity).peekNextStartedActivityForResult() != null }
        val chooser = shadowOf(app.activity).nextStartedActivityForResult.intent
        // Returning a chosen account to the activity makes it sign in against the failing backend.
        shadowOf(app.activity).receiveResult(chooser, Activity.RESULT_OK, GoogleSignIn.chooseAccount("ray@example.com", "Ray"))
        return app
    }

    /** For launch's seed: the backend answers [error] to every call once the start's update check has run. */
    private fun BackendServer.failAfterTheUpdateCheck(error: HttpError) {
        var checked = false
        // Subscribes to AuthGate.isSignedIn and waits until it ends, with success or error, before
        // setting the failure.
        GlobalContext.get().get<AuthGate>().isSignedIn().subscribe({ checked = true }, { checked = true })
        // Robolectric runs posted main-thread tasks only when its looper is idled, so the loop
        // idles it until the check ends.
        while (!checked) shadowOf(Looper.getMainLooper()).idle()
        failure = error
    }
}
