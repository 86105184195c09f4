package com.selvavel.kippo.app

import android.os.Looper
import android.view.View
import app.auth.AuthGate
import android.widget.TextView
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.selvavel.kippo.R
import com.selvavel.kippo.app.screen.onboarding.welcome.WelcomeFragment
import com.selvavel.kippo.testing.AppLauncher
import com.selvavel.kippo.testing.AppLauncher.Companion.signedInUser
import dialogs.OfflineDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private var app: AppLauncher? = null

    @After
    fun tearDown() {
        app?.close()
    }

    @Test
    fun newUserStartsOnTheWelcomeScreen() {
        val app = AppLauncher.launch().also { app = it }
        app.idleUntil { app.currentFragment is WelcomeFragment }
        val welcome = app.currentFragment!!.requireView()
        assertTrue(welcome.findViewById<TextView>(R.id.welcomeLinks)!!.text.isNotBlank())
    }

    @Test
    fun anAvailableUpdateLeadsToTheUpdateScreenWhoseButtonStartsTheUpdate() {
        // The Play Store stand-in (no Play Store under Robolectric) offers a newer version.
        val playUpdates = GlobalContext.get().get<AppUpdateManager>() as FakeAppUpdateManager
        playUpdates.setUpdateAvailable(303_200_000)
        val app = AppLauncher.launch().also { app = it }
        app.idleUntil { app.currentDestinationId == R.id.appUpdateFragment }
        app.currentFragment!!.requireView().findViewById<View>(R.id.updateBtn)!!.performClick()
        app.idleUntil { playUpdates.isImmediateFlowVisible }
    }

    @Test
    fun aBannedUserSeesTheBannedScreenWithItsTypedTextsAndBackDoesNotLeaveIt() {
        val app = AppLauncher.launch { signedInUser("Bo") { banned = true } }.also { app = it }
        app.idleUntil { app.currentDestinationId == R.id.bannedFragment }
        val lastText = app.activity.getString(R.string.banned_body_2)
        app.idleUntil { app.currentFragment!!.requireView().findViewById<TextView>(R.id.body2)!!.text.toString() == lastText }
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.idle(5)
        assertEquals(R.id.bannedFragment, app.currentDestinationId)
        assertFalse(app.activity.isFinishing)
    }

    @Test
    fun withTheProbeFailingTheOfflineDialogShowsAndTryAgainClosesItOnceTheProbeAnswers() {
        val app = AppLauncher.launch().also { app = it }
        app.idleUntil { app.currentFragment is WelcomeFragment }
        fun offlineDialog() = app.activity.supportFragmentManager.findFragmentByTag("offline_fragment") as? OfflineDialogFragment
        app.backend.probeAnswers = false
        app.activity.refreshOfflineState()
        app.idleUntil { offlineDialog()?.view != null }
        app.backend.probeAnswers = true
        offlineDialog()!!.requireView().findViewById<View>(R.id.tryAgainBtn)!!.performClick()
        app.idleUntil { offlineDialog() == null }
    }

    @Test
    fun aBackendInMaintenanceShowsTheMaintenanceDialogRetriedUntilTheBackendAnswersAgain() {
        val app = AppLauncher.launch {
            // Banned, so that the start ends on a screen of the shell's own once the backend answers.
            signedInUser("Mo") { banned = true }
            // The update check of the start has run before the backend goes down.
            var checked = false
            GlobalContext.get().get<AuthGate>().isSignedIn().subscribe({ checked = true }, { checked = true })
            while (!checked) shadowOf(Looper.getMainLooper()).idle()
            inMaintenance = true
        }.also { app = it }
        fun maintenanceDialog() = app.activity.supportFragmentManager.findFragmentByTag(AppActivity.maintenanceFragmentTag)
        app.idleUntil { maintenanceDialog() != null }
        app.backend.inMaintenance = false
        app.idleUntil { maintenanceDialog() == null && app.currentDestinationId == R.id.bannedFragment }
    }

    @Test
    fun theSessionLogReachesTheBackendOncePerStart() {
        lateinit var user: backend.User
        val app = AppLauncher.launch { user = signedInUser("Sol") { banned = true } }.also { app = it }
        app.idleUntil { app.currentDestinationId == R.id.bannedFragment }
        fun sessionLogs() = app.backend.edit { userLogs.filter { it.userId == user.id && it.event == "activity" } }
        app.idleUntil { sessionLogs().isNotEmpty() }
        app.idle()
        val log = sessionLogs().single().data as Map<*, *>
        assertEquals(app.activity.resources.configuration.locales[0].language, (log["localization"] as Map<*, *>)["language"])
    }
}
