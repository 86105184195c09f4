/*
 * Tests the report dialogs and what they leave on the backend. report signs Alex in with Bea
 * seeded, navigates straight to the global report graph with nav data built from Bea, and returns
 * the app with both users; tests then walk from the chooser to the success dialog and read the
 * backend's reports. The blocking test starts from the deck instead, since it checks that the
 * blocked person leaves it. app holds whichever launcher was started so tearDown can close it.
 */
package com.selvavel.kippo.app.screen.dialogs.report

import android.widget.Button
import app.nav.directions.GlobalDirections
import backend.User
import com.selvavel.kippo.R
import com.selvavel.kippo.app.entities.ReportNavData
import com.selvavel.kippo.app.screen.dialogs.report.chooser.ReportChooserDialogFragment
import com.selvavel.kippo.app.screen.dialogs.report.chooser.ReportChooserUnmatchDialogFragment
import com.selvavel.kippo.app.screen.dialogs.report.other.ReportOtherDialogFragment
import com.selvavel.kippo.app.screen.dialogs.report.success.ReportSuccessDialogFragment
import com.selvavel.kippo.app.screen.dialogs.report.success.ReportSuccessUserBlockedDialogFragment
import com.selvavel.kippo.app.screen.main.Home
import com.selvavel.kippo.app.screen.main.chat.ChatTesting.await
import com.selvavel.kippo.app.screen.main.chat.ChatTesting.launchSignedIn
import com.selvavel.kippo.app.screen.main.profiles.people.PeopleFragment
import com.selvavel.kippo.app.screen.main.profiles.people.PeopleViewModel
import com.selvavel.kippo.testing.AppLauncher
import com.selvavel.kippo.testing.find
import com.selvavel.kippo.testing.tap
import com.selvavel.kippo.testing.type
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReportJobsTest {
    private var app: AppLauncher? = null

    @After
    fun tearDown() {
        app?.close()
    }

    /** Alex opens the report flow for Bea with [data], as the deck, a profile or a conversation does. */
    private fun report(data: (bea: User) -> ReportNavData): Triple<AppLauncher, User, User> {
        // Bea is only known once launchSignedIn has run the seed lambda, so she is lateinit and
        // read after it returns.
        lateinit var bea: User
        val (app, me) = launchSignedIn { bea = seedUser("Bea") }
        this.app = app
        app.navController.navigate(GlobalDirections.reportGraph(data(bea)))
        return Triple(app, me, bea)
    }

    @Test
    fun reportingAPersonSendsTheReportAndShowsSuccess() {
        // The user id is narrowed with toInt for the nav data.
        val (app, me, bea) = report { ReportNavData.ReportUserNavData(it.id.toInt(), it.name) }
        app.await<ReportChooserDialogFragment>()
        app.tap(R.id.reportUserButton)
        app.await<ReportSuccessDialogFragment>()
        assertEquals(listOf(me.id to bea.id), app.backend.edit { reports.map { it.reporterId to it.reportedId } })
    }

    @Test
    fun reportingWithATypedReasonSendsItAndAnEmptyOneCannotBeSent() {
        // Match nav data opens the unmatch chooser, whose report button leads to the typed-reason
        // dialog.
        val (app, me, bea) = report { ReportNavData.ReportMatchNavData(it.id.toInt(), it.name, 0, isMatchActive = false) }
        app.await<ReportChooserUnmatchDialogFragment>()
        app.tap(R.id.reportUserButton)
        app.await<ReportOtherDialogFragment>()
        // With the reason still empty the send button is disabled.
        assertFalse(app.find<Button>(R.id.sendReportBtn).isEnabled)
        app.type(app.find(R.id.reportText), "Asked me for money")
        app.tap(R.id.sendReportBtn)
        app.await<ReportSuccessDialogFragment>()
        // single() fails unless exactly one report was stored.
        val report = app.backend.edit { reports.single() }
        assertEquals(listOf(me.id, bea.id, "Asked me for money"), listOf(report.reporterId, report.reportedId, report.reason))
    }

    @Test
    fun blockingWithoutReportingBlocksOnTheBackendAndThePersonLeavesTheDeck() {
        val people = mutableMapOf<String, User>()
        val home = Home.launch(seed = { listOf("Ana", "Ben").forEach { people[it] = edit { seedUser(it, "male", photoCount = 4) } } })
        app = home.app
        // Reads the deck's current state; null while the tab is not the deck or no profile is
        // shown.
        val shown = { ((home.tab as? PeopleFragment)?.viewModel?.state?.blockingFirst() as? PeopleViewModel.State.Profile)?.user?.name }
        home.app.idleUntil { shown() == "Ana" }
        home.click(home.tab!!.requireView().findViewById(R.id.topReportButton))
        home.app.await<ReportChooserDialogFragment>()
        home.app.tap(R.id.blockWithoutReportingButton)
        home.app.await<ReportSuccessUserBlockedDialogFragment>()
        // Both checks run in one edit, so they see the same backend state.
        home.app.backend.edit {
            assertTrue(isBlocked(home.me.id, people.getValue("Ana").id))
            assertTrue(reports.isEmpty())
        }
        // With Ana blocked, Ben is the next profile the deck shows.
        home.app.idleUntil { shown() == "Ben" }
    }
}
