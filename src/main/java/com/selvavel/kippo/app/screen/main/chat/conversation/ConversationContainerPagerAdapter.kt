package com.selvavel.kippo.app.screen.main.chat.conversation

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.account.viewmodel.ProfileFragment
import com.selvavel.kippo.domain.entities.chat.Chat

/**
 * The two pages of a conversation: the messages (position 0, with the chat when the container has one,
 * else by match and user id) and the matched user's profile (position 1).
 * The profile page is app.account.viewmodel.ProfileFragment.createWithNav(showNav = false), which shows
 * the user the container posts to the nav-controller-scoped AccountRefreshViewModel.
 */
class ConversationContainerPagerAdapter(
    fragment: Fragment,
    private val conversationType: ConversationFragment.ConversationType,
    private val chat: Chat? = null,
    private val matchId: Int? = null,
    private val userId: Int,
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment =
        if (position == 0) {
            chat?.let { ConversationFragment.newInstance(it, conversationType) }
                ?: ConversationFragment.newInstance(matchId, userId, conversationType)
        } else {
            ProfileFragment.createWithNav(showNav = false)
        }
}
