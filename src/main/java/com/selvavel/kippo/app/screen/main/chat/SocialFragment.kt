package com.selvavel.kippo.app.screen.main.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.screen.base.BaseActivity
import app.ui.binding.FragmentSocialBinding
import com.selvavel.kippo.R

/**
 * The social tab: the friend button with the count of friend requests on its badge, shown while
 * events are enabled.
 */
class SocialFragment : BaseActivity<SocialViewModel>(R.layout.fragment_social, SocialViewModel::class) {

    /** The conversation tabs, in the order the chat tab shows them. */
    enum class ConversationTabs {
        RECENT, REPLY, DM, ALL
    }

    private lateinit var binding: FragmentSocialBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSocialBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun observeViewModel() {
        super.observeViewModel()
        observe(viewModel.eventEnabledState) { binding.friendBtnContainer.isVisible = it }
        observe(viewModel.requestCountState) { count ->
            binding.requestCountBadge.text = count.toString()
            binding.requestCountBadge.isVisible = count > 0
        }
    }
}
