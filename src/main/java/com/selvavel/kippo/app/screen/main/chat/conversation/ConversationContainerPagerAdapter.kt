package com.selvavel.kippo.app.screen.main.chat.conversation

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.account.viewmodel.ProfileFragment
import com.selvavel.kippo.domain.entities.chat.Chat

/**
 * The two pages of an opened conversation: the conversation itself, then the other user's profile.
 * The conversation page takes the chat when there is one, else the match and user ids.
 */
class ConversationContainerPagerAdapter(
    fragment: Fragment,
    private val conversationType: ConversationFragment.ConversationType,
    private val chat: Chat? = null,
    private val matchId: Int? = null,
    private val userId: Int,
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> chat?.let { ConversationFragment.newInstance(it, conversationType) }
            ?: ConversationFragment.newInstance(matchId, userId, conversationType)
        else -> ProfileFragment.createWithNav(showNav = false)
    }
}
