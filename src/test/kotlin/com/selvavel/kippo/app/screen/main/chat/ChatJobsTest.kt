package com.selvavel.kippo.app.screen.main.chat

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.account.viewmodel.ProfileFragment
import app.people.profile.PeopleAdapter
import app.people.profile.ProfileItem
import backend.BackendState
import backend.User
import com.google.android.material.tabs.TabLayout
import com.selvavel.kippo.R
import com.selvavel.kippo.app.screen.main.chat.ChatTesting.await
import com.selvavel.kippo.app.screen.main.chat.ChatTesting.fragment
import com.selvavel.kippo.app.screen.main.chat.ChatTesting.launchSignedIn
import com.selvavel.kippo.app.screen.main.chat.conversation.ConversationContainerFragment
import com.selvavel.kippo.app.screen.main.chat.conversation.ConversationFragment
import com.selvavel.kippo.app.screen.main.chat.conversation.ConversationViewModel
import com.selvavel.kippo.app.screen.main.chat.conversation.KippoverseInviteDialogFragment
import com.selvavel.kippo.app.screen.dialogs.report.chooser.ReportChooserUnmatchDialogFragment
import com.selvavel.kippo.testing.AppLauncher
import com.selvavel.kippo.testing.tap
import com.selvavel.kippo.testing.type
import org.junit.After
import org.junit.Assert.assertEquals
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
            clock = ChatTesting.SteppingClock()
            seed(it)
        }
        started = app
        app.tap(app.activity.findViewById<View>(R.id.chat_nav_item)!!)
        app.await<ChatFragment>()
        return app to me
    }

    private fun BackendState.matchWith(me: User, name: String, vararg theirMessages: String): User {
        val user = seedUser(name)
        createMatch(me.id, user.id)
        theirMessages.forEach { sendMessage(user.id, me.id, name, it, "textMessage") }
        return user
    }

    private fun AppLauncher.tab(screen: ChatViewModel.InnerScreen): TabLayout.Tab =
        fragment<ChatFragment>()!!.requireView().findViewById<TabLayout>(R.id.chatsTabLayout)!!.getTabAt(screen.ordinal)!!

    /** The list of the chat tab's page on screen. */
    private fun AppLauncher.rows(): RecyclerView =
        fragment<ChatFragment>()!!.childFragmentManager.fragments.first { it.isResumed && it.view != null }.requireView()
            .let { it.findViewById<RecyclerView>(R.id.conversations) ?: it.findViewById(R.id.inboxMessages)!! }

    private fun AppLauncher.openRow(position: Int = 0): ConversationFragment {
        idleUntil { rows().adapter!!.itemCount > position }
        // the pages are not laid out under Robolectric: lay the list out on a phone-sized screen
        val list = rows().apply {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }
        tap(list.findViewHolderForAdapterPosition(position)!!.itemView)
        await<ConversationContainerFragment>()
        return await<ConversationFragment>()
    }

    private fun ConversationFragment.messageCount() = requireView().findViewById<RecyclerView>(R.id.messages)!!.adapter!!.itemCount

    private fun ConversationFragment.button(tip: Int, button: Int) = requireView().findViewById<View>(tip)!!.findViewById<View>(button)!!

    @Test
    fun matchesShowInTheirTabsWithUnreadBadges() {
        val (app, _) = openChats { me ->
            matchWith(me, "Bea", "Hi Alex")
            matchWith(me, "Cy")
        }
        app.idleUntil { app.rows().adapter!!.itemCount == 2 }
        val badge = app.tab(ChatViewModel.InnerScreen.REPLY).customView!!.findViewById<View>(R.id.badge)!!
        app.idleUntil { badge.visibility == View.VISIBLE }
        app.tab(ChatViewModel.InnerScreen.REPLY).select()
        app.idleUntil { app.rows().adapter!!.itemCount == 1 }
    }

    @Test
    fun theInboxListsDirectMessagesAndTappingOneOpensIt() {
        val (app, _) = openChats { me ->
            val dee = seedUser("Dee")
            sendDm(dee.id, me.id, "Dee", "Hello from Dee", "textMessage")
        }
        app.tab(ChatViewModel.InnerScreen.DM).select()
        val conversation = app.openRow()
        assertEquals("Dee", app.fragment<ConversationContainerFragment>()!!.requireView().findViewById<TextView>(R.id.conversationTitle)!!.text)
        app.idleUntil { conversation.messageCount() >= 1 }
    }

    @Test
    fun openingAConversationShowsItsMessagesAndProfileTabAndMarksItRead() {
        lateinit var bea: User
        val (app, me) = openChats { me -> bea = matchWith(me, "Bea", "Hi Alex", "Free tonight?") }
        val conversation = app.openRow()
        // two messages and the disclaimer
        app.idleUntil { conversation.messageCount() == 3 }
        val tabs = app.fragment<ConversationContainerFragment>()!!.requireView().findViewById<TabLayout>(R.id.conversationTabLayout)!!
        assertEquals(2, tabs.tabCount)
        app.idleUntil { app.backend.edit { me.id in chat(me.id, bea.id).readBy && me.id !in matchBetween(me.id, bea.id)!!.unseenBy } }
        // the profile tab lists Bea's profile: her photos and her name first
        app.tap(tabs.getTabAt(1)!!.view)
        val profile = app.await<ProfileFragment>().requireView().findViewById<RecyclerView>(R.id.peopleScroll)!!
        app.idleUntil { (profile.adapter as PeopleAdapter).list.getOrNull(1).let { it is ProfileItem.Name && it.firstName == "Bea" } }
    }

    @Test
    fun aSentMessageShowsAtOnceAndReachesTheStandInAndAReplyShowsAfterRefresh() {
        lateinit var bea: User
        val (app, me) = openChats { me -> bea = matchWith(me, "Bea", "Hi Alex") }
        val conversation = app.openRow()
        app.idleUntil { conversation.messageCount() == 2 }
        app.type(conversation.requireView().findViewById(R.id.messageInputField)!!, "Hi Bea")
        app.tap(conversation.requireView().findViewById<View>(R.id.sendBtn)!!)
        app.idleUntil { conversation.messageCount() == 3 }
        app.idleUntil { app.backend.edit { messagesOf(me.id, bea.id).any { it.senderId == me.id && it.text == "Hi Bea" } } }

        // the GIF picker's choice
        conversation.viewModel.sendGif("g1f")
        app.idleUntil { app.backend.edit { messagesOf(me.id, bea.id).any { it.text == "kKOGiphy-g1f" } } }

        app.backend.edit { sendMessage(bea.id, me.id, "Bea", "See you there", "textMessage") }
        conversation.viewModel.refreshMessages()
        app.idleUntil { conversation.messageCount() == 5 }
    }

    @Test
    fun anExpiredMatchIsExtendedAndAnIncomingRequestAccepted() {
        lateinit var bea: User
        lateinit var cy: User
        val (app, me) = openChats { me ->
            bea = matchWith(me, "Bea", "Hi Alex")
            cy = matchWith(me, "Cy", "Hey")
            matches.values.forEach { it.expiresAt = now().minusSeconds(60) }
            extendMatch(matchBetween(me.id, cy.id)!!.id, cy.id)
        }
        app.tab(ChatViewModel.InnerScreen.ALL).select()
        var conversation = app.openRow(app.rowOf("Bea"))
        app.tap(conversation.button(R.id.expiredMatchTip, R.id.mainProTipButton))
        app.idleUntil { app.backend.edit { matchState(matchBetween(me.id, bea.id)!!, me.id) == "outgoingRequest" } }

        app.activity.onBackPressedDispatcher.onBackPressed()
        app.await<ChatFragment>()
        conversation = app.openRow(app.rowOf("Cy"))
        app.tap(conversation.button(R.id.expiredMatchTip, R.id.mainProTipButton))
        app.idleUntil { app.backend.edit { matchBetween(me.id, cy.id)!!.permanent } }
    }

    @Test
    fun deletingAConversationRemovesItFromTheListAndTheStandIn() {
        lateinit var cy: User
        val (app, me) = openChats { me ->
            cy = matchWith(me, "Cy", "Hey")
            matchBetween(me.id, cy.id)!!.expiresAt = now().minusSeconds(60)
            extendMatch(matchBetween(me.id, cy.id)!!.id, cy.id)
        }
        app.tab(ChatViewModel.InnerScreen.ALL).select()
        val conversation = app.openRow()
        app.tap(conversation.button(R.id.expiredMatchTip, R.id.secondaryProTipButton))
        app.idleUntil { app.backend.edit { matchBetween(me.id, cy.id) == null } }
        // the conversation closes (it goes back at once and again once the delete is done): to the chat tab,
        // whose list reloads as on each return
        app.idleUntil { app.fragment<ConversationContainerFragment>() == null }
        app.tap(app.activity.findViewById<View>(R.id.chat_nav_item)!!)
        app.await<ChatFragment>().viewModel.refresh()
        app.idleUntil { app.rows().adapter!!.itemCount == 0 }
    }

    @Test
    fun aKippoverseInviteIsSentCountsDownAndCancels() {
        lateinit var bea: User
        val (app, me) = openChats { me -> bea = matchWith(me, "Bea", "Hi Alex") }
        val conversation = app.openRow()
        val invite = conversation.requireView().findViewById<View>(R.id.kippoArcadeInviteBtn)!!
        app.idleUntil { invite.visibility == View.VISIBLE }
        app.tap(invite)
        val dialog = app.await<KippoverseInviteDialogFragment>()
        app.tap(dialog.requireView().findViewById<View>(R.id.invitePrimaryBtn)!!)
        app.idleUntil { app.backend.edit { messagesOf(me.id, bea.id).any { it.type == "sendInvite" } } }
        // no answer within the invite's 30 seconds: the dialog cancels and closes
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        app.idleUntil { app.fragment<KippoverseInviteDialogFragment>() == null && !conversation.viewModel.isDialogShowing }
    }

    @Test
    fun unmatchingFromAConversationClosesItAndRemovesTheMatch() {
        lateinit var bea: User
        val (app, me) = openChats { me ->
            matchWith(me, "Cy", "Hey")
            bea = matchWith(me, "Bea", "Hi Alex")
        }
        app.openRow(app.rowOf("Bea"))
        app.tap(app.fragment<ConversationContainerFragment>()!!.requireView().findViewById<View>(R.id.reportBtn)!!)
        app.await<ReportChooserUnmatchDialogFragment>()
        app.tap(R.id.unmatchBtn)
        app.idleUntil { app.backend.edit { matchBetween(me.id, bea.id) == null } }
        app.idleUntil { app.fragment<ConversationContainerFragment>() == null && app.fragment<ReportChooserUnmatchDialogFragment>() == null }
        app.idleUntil { app.fragment<ChatFragment>()!!.viewModel.allConversationsState.blockingFirst().map { it.chatUser.name } == listOf("Cy") }
    }

    private fun AppLauncher.rowOf(name: String): Int {
        idleUntil { rows().adapter!!.itemCount > 0 }
        return fragment<ChatFragment>()!!.viewModel.allConversationsState.blockingFirst().indexOfFirst { it.chatUser.name == name }
    }
}
