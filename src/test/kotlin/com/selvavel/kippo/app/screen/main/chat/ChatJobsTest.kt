package com.selvavel.kippo.app.screen.main.chat

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendState
import backend.User
import com.google.android.material.tabs.TabLayout
import com.selvavel.kippo.R
import com.selvavel.kippo.app.screen.main.chat.ChatTesting.await
import com.selvavel.kippo.app.screen.main.chat.ChatTesting.fragment
import com.selvavel.kippo.app.screen.main.chat.ChatTesting.launchSignedIn
import com.selvavel.kippo.app.screen.main.chat.conversation.ConversationContainerFragment
import com.selvavel.kippo.app.screen.main.chat.conversation.ConversationFragment
import com.selvavel.kippo.app.screen.main.chat.conversation.KippoverseInviteDialogFragment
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
        val (app, me) = launchSignedIn(seed)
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
        tap(rows().findViewHolderForAdapterPosition(position)!!.itemView)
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
}
