/*
 * Shows the inbox list and an optional tip banner, both driven by a view model shared across the
 * chat navigation graph. onCreateView inflates the binding, then onViewCreated wires the tip's
 * close button and the recycler. observeViewModel shows the tip on command and swaps or hides the
 * list as inboxState changes. Once started, item taps are throttled and turned into a Chat for the
 * conversation screen. The adapter lives as long as the fragment, so it outlasts each view.
 */
package com.selvavel.kippo.app.screen.main.chat.inbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import app.screen.base.BaseActivity
import com.selvavel.kippo.R
import com.selvavel.kippo.app.entities.ConversationNavData
import com.selvavel.kippo.app.ext.sharedGraphViewModel
import com.selvavel.kippo.app.screen.main.chat.ChatFragmentDirections
import com.selvavel.kippo.domain.entities.chat.Chat
import app.ui.binding.InboxFragmentBinding
import app.date.SpacingItemDecoration
import app.ext2.hide as makeGone
import app.ext2.navigate
import app.ext2.showIfNotVisible as showIfHidden
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic

class InboxFragment: BaseActivity<InboxViewModel>(
    R.layout.fragment_inbox,
    InboxViewModel::class
) {

    companion object {
        @JvmStatic
        fun newInstance(): InboxFragment = InboxFragment()
    }

    private lateinit var binding: InboxFragmentBinding

    /**
     * Scoped to chat_nav_graph rather than this fragment, so screens in that graph see the same
     * instance and state.
     */
    private val sharedViewModel: InboxViewModel by sharedGraphViewModel(R.id.chat_nav_graph)

    override fun getViewModel(): InboxViewModel = sharedViewModel

    private val adapter = InboxAdapter()

    private fun initInboxRecycler() {
        binding.messagesList.setHasFixedSize(true)
        binding.messagesList.addItemDecoration(
            SpacingItemDecoration(resources.getDimensionPixelSize(R.dimen.inbox_items_spacing))
        )
        binding.messagesList.adapter = adapter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = InboxFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view, so unsetting it drops the link between it and the
        // destroyed RecyclerView.
        binding.messagesList.adapter = null
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // The tip is reported as shown right after it becomes visible.
        viewModel.showProtipCommand.observe {
            beginTipTransition()
            binding.protipView.isVisible = true
            viewModel.setProtipShown()
        }

        // Equal consecutive lists are skipped, so the adapter is not reset for repeats; an empty
        // list hides the recycler and leaves the adapter's old items in place.
        viewModel.inboxState
            .distinctUntilChanged()
            .observe { inboxState ->

                if (inboxState.isNotEmpty()) {
                    binding.messagesList.showIfHidden()
                    adapter.setList(inboxState)
                } else {
                    binding.messagesList.makeGone()
                }
            }
    }

    override fun onLifecycleStarted() {
        super.onLifecycleStarted()
        viewModel.checkProtipState()
        // throttleFirst passes the first click of each 200 ms window, e.g. taps at 0, 150 and 250
        // ms open screens for the 0 and 250 ms taps only.
        adapter.clicksObs
            .throttleFirst(200, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { (_, clicked) -> val inboxViewData = clicked!!
                findNavController().navigate(
                    ChatFragmentDirections.actionChatFragmentToConversationContainerFragment(
                        ConversationNavData.DMChatNavData(
                            Chat(
                                inboxViewData.chatUser,
                                inboxViewData.chatId,
                                true,
                                isSeen = inboxViewData.lastUpdaterId != inboxViewData.chatUser.userId,
                                additionInfo = inboxViewData.lastUpdaterId.toLong(),
                                lastMessage = inboxViewData.message,
                            )
                        )
                    ),
                    resources
                ) }
            .withinLifecycle()
    }

    /**
     * Animates the tip's next change. The list is left out: its visibility follows inboxState (a fade
     * of it could hide a list shown meanwhile).
     */
    private fun beginTipTransition() =
        TransitionManager.beginDelayedTransition(binding.containerLayout, AutoTransition().excludeTarget(binding.messagesList, true))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Closing uses the same transition as showing, so the tip animates both ways.
        binding.protipView.setOnCloseClick {
            beginTipTransition()
            binding.protipView.isVisible = false
        }
        // Runs after binding is set in onCreateView, which this setup needs.
        initInboxRecycler()
    }
}
