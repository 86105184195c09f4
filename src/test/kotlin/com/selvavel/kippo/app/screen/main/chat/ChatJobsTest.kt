/*
 * Drives the chat tab end to end against the backend: its pages and badges, opening a
 * conversation, sending messages and GIFs, expired matches, deletion and its undo, arcade invites,
 * unmatching and reporting. openChats launches a signed-in app with a SteppingClock and a seed,
 * stores it in started for tearDown, opens the chat tab and waits for ChatFragment; every test
 * goes through it first. matchWith seeds matches, rows and tab find a page's list and tab, and
 * openRow opens a row only once a person could see it. Checks poll with idleUntil and read the
 * backend inside edit.
 */
package com.selvavel.kippo.app.screen.main.chat

import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import app.account.viewmodel.ProfileFragment
import app.people.profile.PeopleAdapter
import app.people.profile.ProfileItem
import backend.BackendState
import backend.User
import backend.solidPng
import com.google.android.material.tabs.TabLayout
import com.selvavel.kippo.R
import com.selvavel.kippo.app.screen.main.chat.ChatTesting.await
import com.selvavel.kippo.app.screen.main.chat.ChatTesting.fragment
import com.selvavel.kippo.app.screen.main.chat.ChatTesting.launchSignedIn
import com.selvavel.kippo.app.screen.main.chat.conversation.ConversationContainerFragment
import com.selvavel.kippo.app.screen.main.chat.conversation.ConversationFragment
import com.selvavel.kippo.app.screen.main.chat.conversation.ConversationViewModel
import com.selvavel.kippo.app.screen.main.chat.conversation.KippoverseInviteDialogFragment
import com.selvavel.kippo.app.screen.main.chat.conversation.KippoverseInviteViewModel
import com.selvavel.kippo.app.screen.dialogs.dm.DeleteConversationDialogFragment
import com.selvavel.kippo.app.screen.dialogs.report.chooser.ReportChooserUnmatchDialogFragment
import com.selvavel.kippo.app.screen.dialogs.report.other.ReportOtherDialogFragment
import com.selvavel.kippo.app.screen.main.chat.matches.ConversationsAdapter
import com.selvavel.kippo.app.screen.main.chat.matches.ConversationsFragment
import com.selvavel.kippo.testing.AppLauncher
import com.selvavel.kippo.testing.find
import com.selvavel.kippo.testing.passTime
import com.selvavel.kippo.testing.reach
import com.selvavel.kippo.testing.showsText
import com.selvavel.kippo.testing.tap
import com.selvavel.kippo.testing.type
import io.reactivex.observers.BaseTestConsumer.TestWaitStrategy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ChatJobsTest {
    private var started: AppLauncher? = null

    @After
    fun tearDown() {
        started?.close()
    }

    /** Alex starts the app with the stand-in [seed]ed and opens the chat tab from the home screen. */
    private fun openChats(seed: BackendState.(me: User) -> Unit): Pair<AppLauncher, User> {
        val (app, me) = launchSignedIn {
            // The clock is replaced before seed runs, so seed's own calls such as now() read it.
            clock = ChatTesting.SteppingClock()
            seed(it)
        }
        started = app
        app.tap(app.activity.findViewById<View>(R.id.chat_nav_item)!!)
        app.await<ChatFragment>()
        return app to me
    }

    /**
     * Creates the user and the match, then each of theirMessages in order as a text message from
     * that user to me; with none, the match has no messages.
     */
    private fun BackendState.matchWith(me: User, name: String, vararg theirMessages: String): User {
        val user = seedUser(name)
        createMatch(me.id, user.id)
        theirMessages.forEach { sendMessage(user.id, me.id, name, it, "textMessage") }
        return user
    }

    /**
     * The tab index is the InnerScreen ordinal, so the enum's order must follow the tab layout's
     * order.
     */
    private fun AppLauncher.tab(screen: ChatViewModel.InnerScreen): TabLayout.Tab =
        fragment<ChatFragment>()!!.requireView().findViewById<TabLayout>(R.id.chatsTabLayout)!!.getTabAt(screen.ordinal)!!

    /** The list of the chat tab's page on screen. */
    private fun AppLauncher.rows(): RecyclerView =
        fragment<ChatFragment>()!!.childFragmentManager.fragments.first { it.isResumed && it.view != null }.requireView()
            .let { it.findViewById<RecyclerView>(R.id.conversations) ?: it.findViewById(R.id.inboxMessages)!! }

    /** Opens the row at [position] of [page] (tapped again if the pager went back to another page, as a person would). */
    private fun AppLauncher.openRow(position: Int = 0, page: ChatViewModel.InnerScreen? = null): ConversationFragment {
        // Each pass re-taps the page's tab if the pager moved away, and the loop ends only when
        // the row's view is on screen; the holder is fetched again below because rows() looks the
        // list up afresh.
        idleUntil {
            if (page != null && !tab(page).isSelected) tap(tab(page).view)
            rows().findViewHolderForAdapterPosition(position)?.itemView?.let { seesOnScreen(it) } == true
        }
        passTime()
        rows().findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        await<ConversationContainerFragment>()
        return await<ConversationFragment>()
    }

    private fun ConversationFragment.messageCount() = requireView().findViewById<RecyclerView>(R.id.messages)!!.adapter!!.itemCount

    private fun ConversationFragment.button(tip: Int, button: Int) = requireView().findViewById<View>(tip)!!.findViewById<TextView>(button)!!

    /** Whether a person sees [view]: shown, with a size, and inside the window. */
    private fun AppLauncher.seesOnScreen(view: View): Boolean {
        val seen = Rect()
        val window = Rect(0, 0, activity.window.decorView.width, activity.window.decorView.height)
        // False when the view is not shown, has no visible part, has an empty visible part, or
        // that part lies outside the decor view's bounds.
        return view.isShown && view.getGlobalVisibleRect(seen) && !seen.isEmpty && window.contains(seen)
    }

    @Test
    fun matchesAndDmsShowInTheirTabsWithUnreadBadges() {
        // Bea is a match who wrote, Cy a match with no messages, and Dee wrote without a match, so
        // hers is a direct message.
        val (app, _) = openChats { me ->
            matchWith(me, "Bea", "Hi Alex")
            matchWith(me, "Cy")
            sendDm(seedUser("Dee").id, me.id, "Dee", "Hello from Dee", "textMessage")
        }
        // The page shown first lists the two matches, and both rows must be on screen.
        app.idleUntil { app.rows().adapter!!.itemCount == 2 && app.rows().children.count { app.seesOnScreen(it) } == 2 }
        // the list's tip has no words of its own: it stays hidden
        assertFalse(app.rows().rootView.findViewById<View>(R.id.conversationsProtip)!!.isShown)
        // Each of the REPLY and DM tabs must show its badge.
        for (tab in listOf(ChatViewModel.InnerScreen.REPLY, ChatViewModel.InnerScreen.DM)) {
            app.idleUntil { app.seesOnScreen(app.tab(tab).customView!!.findViewById(R.id.badge)!!) }
        }
        app.tap(app.tab(ChatViewModel.InnerScreen.REPLY).view)
        // Of the two matches the REPLY page lists one.
        app.idleUntil { app.rows().adapter!!.itemCount == 1 }
        app.tap(app.tab(ChatViewModel.InnerScreen.DM).view)
        // The DM page shows Dee's message text.
        app.idleUntil { app.showsText("Hello from Dee") }
    }

    @Test
    fun theInboxListsDirectMessagesAndTappingOneOpensIt() {
        val (app, _) = openChats { me ->
            val dee = seedUser("Dee")
            sendDm(dee.id, me.id, "Dee", "Hello from Dee", "textMessage")
        }
        app.tap(app.tab(ChatViewModel.InnerScreen.DM).view)
        app.idleUntil { app.rows().adapter!!.itemCount == 1 }
        // the inbox's tip has no words of its own: it stays hidden
        assertFalse(app.rows().rootView.findViewById<View>(R.id.inboxProtip)!!.isShown)
        // Passing the page lets openRow re-select the DM tab if the pager moves.
        val conversation = app.openRow(page = ChatViewModel.InnerScreen.DM)
        // The container's title is the other person's name.
        assertEquals("Dee", app.fragment<ConversationContainerFragment>()!!.requireView().findViewById<TextView>(R.id.conversationTitle)!!.text)
        app.idleUntil { conversation.messageCount() >= 1 }
    }

    @Test
    fun openingAConversationShowsItsMessagesAndProfileTabAndMarksItRead() {
        lateinit var bea: User
        val (app, me) = openChats { me -> bea = matchWith(me, "Bea", "Hi Alex", "Free tonight?") }
        val conversation = app.openRow()
        // two messages and the disclaimer, drawn, with the input below them
        app.idleUntil { conversation.messageCount() == 3 }
        // The count only says the items exist; this waits for both texts to be drawn.
        app.idleUntil { app.showsText("Hi Alex") && app.showsText("Free tonight?") }
        // The input field must be visible as well.
        assertTrue(app.seesOnScreen(conversation.requireView().findViewById(R.id.messageInputField)!!))
        val tabs = app.fragment<ConversationContainerFragment>()!!.requireView().findViewById<TabLayout>(R.id.conversationTabLayout)!!
        // Two tabs: the conversation and the profile.
        assertEquals(2, tabs.tabCount)
        // Opening marks it read: Alex is in the chat's readBy and no longer in the match's
        // unseenBy.
        app.idleUntil { app.backend.edit { me.id in chat(me.id, bea.id).readBy && me.id !in matchBetween(me.id, bea.id)!!.unseenBy } }
        // the profile tab lists Bea's profile: her photos and her name first
        app.tap(tabs.getTabAt(1)!!.view)
        val pages = app.fragment<ConversationContainerFragment>()!!.childFragmentManager.fragments
        val profile = pages.filterIsInstance<ProfileFragment>().single().requireView().findViewById<RecyclerView>(R.id.peopleScroll)!!
        app.idleUntil { (profile.adapter as PeopleAdapter).list.getOrNull(1).let { it is ProfileItem.Name && it.firstName == "Bea" } }
    }

    @Test
    fun aSentMessageShowsAtOnceAndReachesTheStandInAndAReplyShowsAfterRefresh() {
        lateinit var bea: User
        val (app, me) = openChats { me -> bea = matchWith(me, "Bea", "Hi Alex") }
        val conversation = app.openRow()
        // Bea's one message plus the extra item counted as in the previous test give 2; Alex's
        // message makes 3.
        app.idleUntil { conversation.messageCount() == 2 }
        app.type(conversation.requireView().findViewById(R.id.messageInputField)!!, "Hi Bea")
        app.tap(conversation.requireView().findViewById<View>(R.id.sendBtn)!!)
        app.idleUntil { conversation.messageCount() == 3 }
        // The sent text shows locally first; this then waits for the backend to hold it from Alex.
        app.idleUntil { app.backend.edit { messagesOf(me.id, bea.id).any { it.senderId == me.id && it.text == "Hi Bea" } } }

        // the GIF picker's choice
        conversation.viewModel.sendGif("g1f")
        // The GIF id "g1f" is stored as the text "kKOGiphy-g1f".
        app.idleUntil { app.backend.edit { messagesOf(me.id, bea.id).any { it.text == "kKOGiphy-g1f" } } }

        // Bea's reply is written on the backend directly, so only refreshMessages brings it in.
        app.backend.edit { sendMessage(bea.id, me.id, "Bea", "See you there", "textMessage") }
        conversation.viewModel.refreshMessages()
        // The 3 items so far, the GIF and the reply give 5.
        app.idleUntil { conversation.messageCount() == 5 }
    }

    @Test
    fun twoMessagesSentOneRightAfterTheOtherBothReachTheStandIn() {
        lateinit var bea: User
        val (app, me) = openChats { me -> bea = matchWith(me, "Bea", "Hi Alex") }
        val conversation = app.openRow()
        app.idleUntil { conversation.messageCount() == 2 }
        // Both sends run with no idling between them.
        conversation.viewModel.sendMessage("Hi Bea")
        conversation.viewModel.sendMessage("Free tonight?")
        // Compared as a set, so order does not matter, but both texts from Alex must be there.
        app.idleUntil { app.backend.edit { messagesOf(me.id, bea.id).filter { it.senderId == me.id }.map { it.text }.toSet() == setOf("Hi Bea", "Free tonight?") } }
    }

    @Test
    fun anExpiredMatchIsExtendedAndAnIncomingRequestAccepted() {
        lateinit var bea: User
        lateinit var cy: User
        val (app, me) = openChats { me ->
            bea = matchWith(me, "Bea", "Hi Alex")
            cy = matchWith(me, "Cy", "Hey")
            // Every seeded match expired a minute ago; then Cy asks to extend theirs, so Cy's is
            // an incoming request while Bea's is only expired.
            matches.values.forEach { it.expiresAt = now().minusSeconds(60) }
            extendMatch(matchBetween(me.id, cy.id)!!.id, cy.id)
        }
        app.tap(app.tab(ChatViewModel.InnerScreen.ALL).view)
        // The row position comes from rowOf instead of a fixed index.
        var conversation = app.openRow(app.rowOf("Bea"), ChatViewModel.InnerScreen.ALL)
        // An expired match with no request offers "Ask to extend".
        assertEquals("Ask to extend", conversation.button(R.id.expiredMatchTip, R.id.mainProTipButton).text.toString())
        app.tap(conversation.button(R.id.expiredMatchTip, R.id.mainProTipButton))
        // From Alex's side the match is now an outgoing request.
        app.idleUntil { app.backend.edit { matchState(matchBetween(me.id, bea.id)!!, me.id) == "outgoingRequest" } }
        // the sent request's tip closes with its close button
        val sentTip = conversation.requireView().findViewById<View>(R.id.expiredMatchTip)!!
        val close = sentTip.findViewById<View>(R.id.closeBtn)!!
        app.idleUntil { app.seesOnScreen(close) }
        app.tap(close)
        app.idleUntil { !sentTip.isShown }

        // Back to the chat list before opening Cy.
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.await<ChatFragment>()
        conversation = app.openRow(app.rowOf("Cy"), ChatViewModel.InnerScreen.ALL)
        // the request's two buttons, on screen
        val buttons = listOf(R.id.mainProTipButton, R.id.secondaryProTipButton).map { conversation.button(R.id.expiredMatchTip, it) }
        app.idleUntil { buttons.all { app.seesOnScreen(it) } }
        assertEquals(listOf("Accept", "Delete"), buttons.map { it.text.toString() })
        app.tap(buttons[0])
        // Accepting makes the match permanent.
        app.idleUntil { app.backend.edit { matchBetween(me.id, cy.id)!!.permanent } }
        // the tip goes once answered
        app.idleUntil { !conversation.requireView().findViewById<View>(R.id.expiredMatchTip)!!.isShown }
    }

    @Test
    fun deletingAConversationRemovesItFromTheListAndTheStandIn() {
        lateinit var cy: User
        val (app, me) = openChats { me ->
            cy = matchWith(me, "Cy", "Hey")
            // Cy's match expired and Cy asked to extend, so the tip's secondary button is Delete,
            // as in the previous test.
            matchBetween(me.id, cy.id)!!.expiresAt = now().minusSeconds(60)
            extendMatch(matchBetween(me.id, cy.id)!!.id, cy.id)
        }
        app.tap(app.tab(ChatViewModel.InnerScreen.ALL).view)
        val conversation = app.openRow(page = ChatViewModel.InnerScreen.ALL)
        // the backend answers the Delete before the main thread runs again (as under load): the back its answer asks for
        // (off the main thread) then waits in the queue behind any back asked for at the tap
        val answered = app.fragment<ConversationContainerFragment>()!!.viewModel.navigateBackCommand
            .filter { Looper.myLooper() != Looper.getMainLooper() }.test()
        app.passTime()
        // Delete is clicked directly on the view.
        conversation.button(R.id.expiredMatchTip, R.id.secondaryProTipButton).performClick()
        // Waits up to 15 seconds, checking every 10 ms, for the back command emitted off the main
        // thread, without running the main looper, so the answer arrives before the main thread
        // runs again.
        answered.awaitCount(1, TestWaitStrategy.SLEEP_10MS, 15_000)
        // The match is already gone from the backend.
        assertTrue(app.backend.edit { matchBetween(me.id, cy.id) == null })
        // the conversation closes once: back on the chat tab, whose list reloads without Cy
        app.idleUntil { app.fragment<ConversationContainerFragment>() == null }
        // An extra idle runs any back still queued; ChatFragment must still be resumed afterwards,
        // so only one back took effect.
        app.idle()
        assertTrue(app.fragment<ChatFragment>()?.isResumed == true)
        // The list reloads with no rows, Cy's having been the only match.
        app.idleUntil { app.rows().adapter!!.itemCount == 0 }
    }

    /** From the conversation with [match] (a fresh match: no messages yet), Alex invites them to the arcade. */
    private fun AppLauncher.inviteToTheArcade(me: User, match: User): ConversationFragment {
        // openRow opens position 0, the only row in the tests that call this.
        val conversation = openRow()
        val invite = conversation.requireView().findViewById<View>(R.id.kippoArcadeInviteBtn)!!
        idleUntil { seesOnScreen(invite) }
        tap(invite)
        val dialog = await<KippoverseInviteDialogFragment>()
        // The primary button sends the invite.
        tap(dialog.requireView().findViewById<View>(R.id.invitePrimaryBtn)!!)
        // Done once a sendInvite message is on the backend.
        idleUntil { backend.edit { messagesOf(me.id, match.id).any { it.type == "sendInvite" } } }
        return conversation
    }

    @Test
    fun aKippoverseInviteIsSentCountsDownAndCancels() {
        lateinit var bea: User
        val (app, me) = openChats { me -> bea = matchWith(me, "Bea") }
        val conversation = app.inviteToTheArcade(me, bea)
        // no answer within the invite's 30 seconds: the dialog cancels, closes and tells Bea
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        // Both the dialog and the view model's showing flag must clear.
        app.idleUntil { app.fragment<KippoverseInviteDialogFragment>() == null && !conversation.viewModel.isDialogShowing }
        app.idleUntil { app.backend.edit { messagesOf(me.id, bea.id).any { it.type == "cancelInvite" && it.senderId == me.id } } }
    }

    @Test
    fun anAcceptedKippoverseInviteOpensTheArcadeWithBothPlayers() {
        lateinit var bea: User
        val (app, me) = openChats { me ->
            bea = matchWith(me, "Bea")
            // Alex gets one uploaded photo so both profile images have something to load: the
            // upload is completed with the signature taken from the signed URL and a solid PNG.
            val (url, signed) = createUpload("png")
            completeUpload(photoKey(url), signed.substringAfter("signature="), solidPng(0x43A047))
            me.profile["photos"] = listOf(url)
        }
        val conversation = app.inviteToTheArcade(me, bea)
        // Bea's acceptInvite is written on the backend and picked up by refreshMessages.
        app.backend.edit { sendMessage(bea.id, me.id, "Bea", "Let's go", "acceptInvite") }
        conversation.viewModel.refreshMessages()
        app.reach(R.id.arcadeOverlay)
        val overlay = app.currentFragment!!.requireView()
        // Each player's profile image must get a drawable.
        for (player in listOf(R.id.inviterProfile, R.id.invitedProfile)) {
            app.idleUntil { overlay.findViewById<View>(player)!!.findViewById<ImageView>(R.id.profileImage)!!.drawable != null }
        }
    }

    @Test
    fun anIncomingKippoverseInviteOpensTheInviteToJoin() {
        // Bea has sent an invite before Alex opens the conversation.
        val (app, _) = openChats { me -> sendMessage(matchWith(me, "Bea").id, me.id, "Bea", "Come play with me in the Arcade!", "sendInvite") }
        app.openRow()
        val dialog = app.await<KippoverseInviteDialogFragment>()
        // The dialog opens as an invite to join.
        app.idleUntil { dialog.viewModel.state == KippoverseInviteViewModel.State.INVITED }
    }

    @Test
    fun unmatchingFromAConversationClosesItAndRemovesTheMatch() {
        lateinit var cy: User
        val (app, me) = openChats { me ->
            cy = matchWith(me, "Cy", "Hey")
            matchWith(me, "Bea", "Hi Alex")
        }
        // the first match: its id is 1 (a match id is no kind of removal)
        assertEquals(1L, app.backend.edit { matchBetween(me.id, cy.id)!!.id })
        // Two matches exist, so Cy's row is looked up by name.
        app.openRow(app.rowOf("Cy"))
        app.tap(app.fragment<ConversationContainerFragment>()!!.requireView().findViewById<View>(R.id.reportBtn)!!)
        app.await<ReportChooserUnmatchDialogFragment>()
        app.tap(R.id.unmatchBtn)
        // Unmatching removes the match on the backend.
        app.idleUntil { app.backend.edit { matchBetween(me.id, cy.id) == null } }
        // Both the conversation and the chooser close.
        app.idleUntil { app.fragment<ConversationContainerFragment>() == null && app.fragment<ReportChooserUnmatchDialogFragment>() == null }
        // Only Bea remains in the view model's list.
        app.idleUntil { app.fragment<ChatFragment>()!!.viewModel.allConversationsState.blockingFirst().map { it.chatUser.name } == listOf("Bea") }
    }

    @Test
    fun aReportSentFromAConversationClosesIt() {
        lateinit var bea: User
        val (app, me) = openChats { me -> bea = matchWith(me, "Bea", "Hi Alex") }
        app.openRow()
        app.tap(app.fragment<ConversationContainerFragment>()!!.requireView().findViewById<View>(R.id.reportBtn)!!)
        app.await<ReportChooserUnmatchDialogFragment>()
        app.tap(R.id.reportUserButton)
        app.await<ReportOtherDialogFragment>()
        app.type(app.find(R.id.reportText), "Rude")
        app.tap(R.id.sendReportBtn)
        // Exactly one report, from Alex about Bea, once "Rude" is sent.
        app.idleUntil { app.backend.edit { reports.map { it.reporterId to it.reportedId } == listOf(me.id to bea.id) } }
        // The conversation closes after the report.
        app.idleUntil { app.fragment<ConversationContainerFragment>() == null }
    }

    @Test
    fun undoingADeletePutsTheRowBackOnceInItsPlace() {
        val (app, _) = openChats { me ->
            matchWith(me, "Bea", "Hi Alex")
            matchWith(me, "Cy", "Hey")
        }
        app.tap(app.tab(ChatViewModel.InnerScreen.ALL).view)
        app.idleUntil { app.rows().adapter!!.itemCount == 2 }
        val all = app.rows()
        // Names in the adapter's list order.
        val names = { list: RecyclerView -> (list.adapter as ConversationsAdapter).list.map { it.chatUser.name } }
        val before = names(all)
        // the swipe's action on the first row, then the delete dialog's cancel
        (all.adapter as ConversationsAdapter).deleteItem(0)
        val dialog = app.await<DeleteConversationDialogFragment>()
        app.tap(dialog.requireView().findViewById<View>(R.id.baseBtn)!!)
        // Cancelling restores the adapter's list to the order it had before.
        app.idleUntil { names(all) == before }
        // each row draws its own person, and every page lists each person once
        app.idleUntil { all.children.map { it.findViewById<TextView>(R.id.userName)!!.text.toString() }.toList() == before }
        app.passTime()
        // Every ConversationsFragment page must list each person once.
        for (page in app.fragment<ChatFragment>()!!.childFragmentManager.fragments.filterIsInstance<ConversationsFragment>()) {
            val list = names(page.requireView().findViewById(R.id.conversations)!!)
            assertEquals(list.distinct(), list)
        }
    }

    /**
     * Waits until the list has rows, then takes the index from the view model's first
     * all-conversations value; -1 when no conversation has that name.
     */
    private fun AppLauncher.rowOf(name: String): Int {
        idleUntil { rows().adapter!!.itemCount > 0 }
        return fragment<ChatFragment>()!!.viewModel.allConversationsState.blockingFirst().indexOfFirst { it.chatUser.name == name }
    }
}
