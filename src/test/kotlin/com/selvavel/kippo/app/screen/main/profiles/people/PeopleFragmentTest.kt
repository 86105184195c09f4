/*
 * Drives the people deck end to end. Each test launches Home with a signed-in dating user, seeds
 * recommended people into the backend and waits for PeopleFragment to be the current tab. Tests
 * read the deck through its view model's state rather than its views and tap the deck's buttons.
 * They then check both the next screen and what the backend recorded: passes, likes, reports,
 * matches and consumables. seeded maps each seeded name to its backend user so checks can compare
 * ids.
 */
package com.selvavel.kippo.app.screen.main.profiles.people

import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.feed.FeedGateway
import app.people.profile.PeopleAdapter
import app.people.profile.ProfileItem
import backend.User
import com.selvavel.kippo.R
import com.selvavel.kippo.app.screen.dialogs.report.chooser.ReportChooserDialogFragment
import com.selvavel.kippo.app.screen.main.Home
import com.selvavel.kippo.app.screen.main.chat.ChatTesting.await
import com.selvavel.kippo.app.screen.main.settings.FiltersFragment
import com.selvavel.kippo.domain.entities.DailyConsumables
import com.selvavel.kippo.app.screen.main.swipe.matchcreated.MatchCreatedDialogFragment
import com.selvavel.kippo.testing.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import backend.BackendServer
import backend.BackendState

@RunWith(RobolectricTestRunner::class)
class PeopleFragmentTest {
    /**
     * Set by deck once launch returns; tearDown skips closing when no app was launched.
     */
    private var home: Home? = null
    private val seeded = mutableMapOf<String, User>()

    @After
    fun tearDown() {
        home?.app?.close()
    }

    /** A dating user (a man who wants to see men) with [people] (name to photo count) recommended; [seed] adds others, [then] what concerns him. */
    private fun deck(
        vararg people: Pair<String, Int>,
        change: User.() -> Unit = {},
        seed: BackendServer.() -> Unit = {},
        then: BackendState.(me: User) -> Unit = {},
    ): Home {
        // The per-name seeding runs before the caller's seed, so seeded is filled before any seed
        // or then block looks names up in it.
        val home = Home.launch(change = change, then = then, seed = {
            people.forEach { (name, photos) -> seeded[name] = edit { seedUser(name, "male", photoCount = photos) } }
            seed()
        }).also { home = it }
        // Returns only once the deck is the tab, so callers can wait on shownName straight away.
        home.app.idleUntil { home.tab is PeopleFragment }
        return home
    }

    /** The person the deck shows now (its view model's state; null when nobody is shown). */
    private fun Home.shownName(): String? =
        ((tab as? PeopleFragment)?.viewModel?.state?.blockingFirst() as? PeopleViewModel.State.Profile)?.user?.name

    /**
     * Throws when no tab is shown or the id is absent, which fails the test at the lookup.
     */
    private fun Home.button(id: Int): View = tab!!.requireView().findViewById<View>(id)!!

    @Test
    fun theFeedShowsThePeopleTheBackendRecommendsWithAllTheirPhotos() {
        val home = deck("Sam" to 1, "Rio" to 4)
        home.app.idleUntil { home.shownName() == "Rio" }
        home.click(home.button(R.id.passBtn))
        // Sam has one photo of four: the deck never shows him, so nobody is left.
        home.app.idleUntil { (home.tab as PeopleFragment).viewModel.state.blockingFirst() is PeopleViewModel.State.EmptySearch }
    }

    @Test
    fun theDeckAndFiltersButtonsShowWithTheirArt() {
        val home = deck("Ana" to 4)
        home.app.idleUntil { home.shownName() == "Ana" }
        fun assertShown(button: View) = assertTrue(button.resources.getResourceEntryName(button.id),
            (button as ImageView).drawable != null && button.background != null && button.width > 0 && button.height > 0)
        listOf(R.id.rewindBtn, R.id.passBtn, R.id.sendMsgBtn, R.id.likeBtn, R.id.topFilterButton, R.id.topReportButton).forEach { assertShown(home.button(it)) }
        home.click(home.button(R.id.topFilterButton))
        // Waits for layout as well as the tab type, because the back button has zero width and
        // height before layout.
        home.app.idleUntil { home.tab is FiltersFragment && home.tab!!.view?.isLaidOut == true }
        assertShown(home.button(R.id.backBtn))
    }

    @Test
    fun passAndLikeMoveToTheNextPersonAndReachTheBackend() {
        val home = deck("Ana" to 4, "Ben" to 4)
        home.app.idleUntil { home.shownName() == "Ana" }
        home.click(home.button(R.id.passBtn))
        home.app.idleUntil { home.shownName() == "Ben" }
        home.click(home.button(R.id.likeBtn))
        home.app.idleUntil { (home.tab as PeopleFragment).viewModel.state.blockingFirst() is PeopleViewModel.State.EmptySearch }
        // Read only after the deck has run out. passes and likes hold (from, to) id pairs.
        home.app.backend.edit {
            assertTrue((home.me.id to seeded.getValue("Ana").id) in passes)
            assertTrue((home.me.id to seeded.getValue("Ben").id) in likes)
        }
    }

    @Test
    fun aPersonReportedFromTheDeckLeavesIt() {
        val home = deck("Ana" to 4, "Ben" to 4)
        home.app.idleUntil { home.shownName() == "Ana" }
        home.click(home.button(R.id.topReportButton))
        home.app.await<ReportChooserDialogFragment>()
        home.app.tap(R.id.reportUserButton)
        home.app.idleUntil { home.shownName() == "Ben" }
        // Exactly one report is expected, from the signed-in user against the first person; a
        // second report would fail the list equality.
        home.app.backend.edit { assertEquals(listOf(home.me.id to seeded.getValue("Ana").id), reports.map { it.reporterId to it.reportedId }) }
    }

    @Test
    fun rewindIsForInfinityOnly() {
        val home = deck("Dee" to 4, "Eli" to 4)
        home.app.idleUntil { home.shownName() == "Dee" }
        home.click(home.button(R.id.passBtn))
        home.app.idleUntil { home.shownName() == "Eli" }
        // Without Infinity there is no way back: the rewind button stays off and Dee stays passed.
        assertEquals(false, home.button(R.id.rewindBtn).isEnabled)
        assertEquals("Eli", home.shownName())
        home.app.backend.edit { assertTrue((home.me.id to seeded.getValue("Dee").id) in passes) }
    }

    @Test
    fun rewindBringsTheLastPassedPersonBackForInfinity() {
        val home = deck("Dee" to 4, "Eli" to 4)
        // Made Infinity before the first person shows, so rewind is available after the first
        // pass.
        home.becomeInfinity()
        home.app.idleUntil { home.shownName() == "Dee" }
        home.click(home.button(R.id.passBtn))
        // Rewind's enabled state can update after the next person appears, so both are waited for
        // before the tap.
        home.app.idleUntil { home.shownName() == "Eli" && home.button(R.id.rewindBtn).isEnabled }
        home.click(home.button(R.id.rewindBtn))
        home.app.idleUntil { home.shownName() == "Dee" }
    }

    @Test
    fun outOfSwipesShowsTheLimitWithTheInfinityRoute() {
        // With recosRemaining at 0 the limit screen shows, so the test waits on the Infinity
        // button rather than on shownName.
        val home = deck("Fay" to 4, change = { recosRemaining = 0 })
        home.app.idleUntil { home.tab!!.view?.findViewById<View>(R.id.kippoInfinityBtn)?.isShown == true }
        home.click(home.tab!!.requireView().findViewById<View>(R.id.kippoInfinityBtn))
        // The purchase screen opens inside the tab navigation, so its destination is read from
        // tabs.
        home.app.idleUntil { home.tabs.currentDestination?.id == R.id.purchaseFragment }
    }

    @Test
    fun resettingTheAllowanceStoresTheCountTheBackendThenHolds() {
        // Starts with 3 remaining and recosDay set to today. After MAX the app reports Limited(20,
        // 1) and the backend holds 20, so 3 is replaced by 20.
        val home = deck("Fay" to 4, change = { recosRemaining = 3 }, then = { it.recosDay = today() })
        val feed = GlobalContext.get().get<FeedGateway>()
        // blockingAwait waits for the update to complete, so the reads below see its result.
        feed.updateConsumables(FeedGateway.ConsumablesAction.MAX).blockingAwait()
        assertEquals(DailyConsumables.Limited(20, 1), feed.observeConsumables().blockingFirst())
        home.app.backend.edit { assertEquals(20L, home.me.recosRemaining) }
    }

    @Test
    fun aMutualLikeOpensMatchCreatedAndMaybeLaterReturnsToTheDeck() {
        val home = deck("Ben" to 4)
        // The other person likes first, so the signed-in user's like makes the like mutual.
        home.app.backend.edit { like(seeded.getValue("Ben").id, home.me.id) }
        home.app.idleUntil { home.shownName() == "Ben" }
        home.click(home.button(R.id.likeBtn))
        // The match dialog is reported as home.tab, replacing PeopleFragment there until it is
        // closed.
        home.app.idleUntil { home.tab is MatchCreatedDialogFragment }
        home.app.backend.edit { assertTrue(matchBetween(home.me.id, seeded.getValue("Ben").id) != null) }
        home.click(home.tab!!.requireView().findViewById<View>(R.id.maybeLaterBtn))
        home.app.idleUntil { home.tab is PeopleFragment }
    }

    @Test
    fun matchCreatedSendMessageOpensThatChat() {
        val home = deck("Cleo" to 4)
        home.app.backend.edit { like(seeded.getValue("Cleo").id, home.me.id) }
        home.app.idleUntil { home.shownName() == "Cleo" }
        home.click(home.button(R.id.likeBtn))
        home.app.idleUntil { home.tab is MatchCreatedDialogFragment }
        home.click(home.tab!!.requireView().findViewById<View>(R.id.sendMsgBtn))
        home.app.idleUntil { home.tabs.currentDestination?.id == R.id.conversationContainerFragment }
    }

    /**
     * True when the empty screen's filter container is on screen, and false while no tab or view
     * exists.
     */
    private fun Home.emptySearchShown() = tab?.view?.findViewById<View>(R.id.filterFragmentContainer)?.isShown == true

    @Test
    fun theEmptyScreenShowsAgainWhenTheAppComesBackToTheDeck() {
        val home = deck("Ana" to 4)
        home.app.idleUntil { home.shownName() == "Ana" }
        home.click(home.button(R.id.passBtn))
        home.app.idleUntil { home.emptySearchShown() }
        // Sends the activity through pause, stop, start and resume, so the empty screen has to
        // show again after the views are stopped and restarted.
        home.app.controller.pause().stop().start().resume()
        home.app.idleUntil { home.emptySearchShown() }
    }

    @Test
    fun aSearchFromTheEmptyScreenBringsTheMatchingPersonAndRunningOutAgainShowsItAgain() {
        val home = deck("Ana" to 4, seed = { edit { seedUser("Hana", "female", photoCount = 4) } })
        home.app.idleUntil { home.shownName() == "Ana" }
        home.click(home.button(R.id.passBtn))
        home.app.idleUntil { home.emptySearchShown() }
        // Alex asks for women instead, from the empty screen's filters.
        home.click(home.button(R.id.preferenceMen))
        home.click(home.button(R.id.preferenceWomen))
        home.click(home.button(R.id.searchBtn))
        home.app.idleUntil { home.shownName() == "Hana" }
        home.click(home.button(R.id.passBtn))
        home.app.idleUntil { home.emptySearchShown() }
    }

    @Test
    fun withLikesWaitingThePillAndThePersonBothShow() {
        val home = deck("Ana" to 4, then = { me -> like(seeded.getValue("Ana").id, me.id) })
        // The first photo must be shown with a height before the pill and the list are checked,
        // because isShown is also true for a zero-height view.
        home.app.idleUntil { home.shownName() == "Ana" && home.button(R.id.elmeToImage1).let { it.isShown && it.height > 0 } }
        assertTrue(home.button(R.id.elmeToPill).isShown)
        assertTrue(home.button(R.id.peopleScroll).let { it.isShown && it.height > 0 })
    }

    @Test
    fun matchInstantlyOnTheirMessageMakesTheMatchForTwoPeopleInARow() {
        // Both people message the signed-in user before the deck opens, so each profile carries a
        // direct message row.
        val home = deck("Ana" to 4, "Ben" to 4, then = { me ->
            listOf("Ana", "Ben").forEach { sendDm(seeded.getValue(it).id, me.id, it, "Hi Alex", "text") }
        })
        listOf("Ana", "Ben").forEach { name ->
            home.app.idleUntil { home.shownName() == name }
            // The send-message button opens their message on the profile, with its button.
            home.click(home.button(R.id.sendMsgBtn))
            // Scrolled to until it shows: when the message row finishes its layout just as the button is
            // tapped, the list can stop a row above it (a person scrolls down to the opened message).
            val rows = home.tab!!.requireView().findViewById<RecyclerView>(R.id.peopleScroll)!!
            home.app.idleUntil {
                val shown = home.tab!!.view?.findViewById<View>(R.id.matchInstantlyButton)?.let { it.isShown && it.alpha == 1f } == true
                // indexOfFirst finds the message row in the adapter's list. The scroll repeats on
                // each idle pass until the button is shown fully opaque.
                if (!shown) rows.scrollToPosition((rows.adapter as PeopleAdapter).list.indexOfFirst { it is ProfileItem.DirectMessage })
                shown
            }
            home.click(home.button(R.id.matchInstantlyButton))
            home.app.idleUntil { home.tab is MatchCreatedDialogFragment }
            // A match is made with each of the two in turn, and maybe later returns to the deck
            // for the next name.
            home.app.backend.edit { assertTrue(matchBetween(home.me.id, seeded.getValue(name).id) != null) }
            home.click(home.tab!!.requireView().findViewById<View>(R.id.maybeLaterBtn))
        }
    }

    @Test
    fun aHiddenUsersDeckShowsTheHiddenPanelWhoseSwitchLeadsToSettings() {
        // With discovery set to false the deck shows the hidden panel and its switch instead of
        // the usual deck.
        val home = deck("Ana" to 4, change = { settings["discovery"] = false })
        // On the screen: some of it lies inside the window.
        home.app.idleUntil { home.tab?.view?.findViewById<View>(R.id.showOnKippoSwitch)?.let { it.isShown && it.getGlobalVisibleRect(Rect()) } == true }
        home.click(home.button(R.id.showOnKippoSwitch))
        // The switch opens the settings screen inside the tab navigation.
        home.app.idleUntil { home.tabs.currentDestination?.id == R.id.settingsFragment }
    }
}
