/*
 * Shows one filtered list of conversations inside the chat tab, chosen by a sorting method stored
 * in the fragment arguments. The list for that method comes from a ChatViewModel shared across the
 * chat navigation graph, is passed through this page's own view model, and returns on
 * conversationState to fill the RecyclerView or an empty screen. A swipe removes a row locally,
 * records it in the shared ChatViewModel and opens a confirmation dialog; the answer arrives on a
 * shared observable and either deletes the conversation or puts the row back. Arguments must be
 * set through newInstance or updateSortingMethodArgs before onViewCreated reads them, and
 * observeViewModel needs sortingMethod already assigned.
 */
package com.selvavel.kippo.app.screen.main.chat.matches

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.transition.Fade
import androidx.transition.TransitionManager
import app.screen.base.BaseActivity
import com.selvavel.kippo.R
import com.selvavel.kippo.app.entities.ConversationNavData
import com.selvavel.kippo.app.screen.main.chat.ChatFragment
import com.selvavel.kippo.app.screen.main.chat.ChatFragmentDirections
import com.selvavel.kippo.app.screen.main.chat.ChatViewModel
import com.selvavel.kippo.domain.entities.chat.Chat
import app.ui.binding.FragmentConversationsBinding
import app.date.SpacingItemDecoration
import app.ext2.navigate
import app.ext2.setSafeClickListenerDefault
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import app.di.koin.KoinServiceLocator
import koinvm.KoinGlobal
import logging.Logger2
import app.common.SwipeActionCallback
import viewmodel.ViewModelParams

class ConversationsFragment :
    BaseActivity<ConversationsViewModel>(R.layout.fragment_conversations, ConversationsViewModel::class) {

    /**
     * Each value picks which ChatViewModel stream feeds the list and which empty-screen image and
     * text appear; RECENT and NEW_MATCHES share one empty screen.
     */
    enum class ConversationsSortingMethod {
        RECENT, REPLY, ALL, NEW_MATCHES
    }

    /**
     * Assigned in onViewCreated from the arguments; reading it earlier throws
     * UninitializedPropertyAccessException because it is lateinit.
     */
    private lateinit var sortingMethod: ConversationsSortingMethod

    /**
     * Lazy, so the navigation-graph lookup in scopedChatViewModel runs only on first use, when the
     * fragment is inside a NavHost.
     */
    private val chatViewModel by lazy { scopedChatViewModel }


    private lateinit var binding: FragmentConversationsBinding


    /**
     * Created once per fragment instance, so it outlives each view; onDestroyView detaches it from
     * the RecyclerView.
     */
    private val conversationsAdapter: ConversationsAdapter = ConversationsAdapter()

    /** Whether this page removed the row the delete dialog answers for (the chat tab's pages share the answer). */
    private var awaitsDeleteAnswer = false

    private fun initConversationsRecycler() {
        // With no item animator, replacing the whole list or putting a row back after undo redraws
        // without item change animations.
        binding.conversations.itemAnimator = null


        // Tells the RecyclerView its own size does not depend on the adapter contents, so list
        // updates skip a full relayout of the RecyclerView itself.
        binding.conversations.setHasFixedSize(true)
        binding.conversations.adapter = conversationsAdapter
        binding.conversations.addItemDecoration(
            SpacingItemDecoration(
                resources.getDimensionPixelSize(
                    R.dimen.spacing_20dp
                )
            )
        )

        // Swipe Functionality
        val background = ColorDrawable(resources.getColor(R.color.pink_dark))

        // The non-null assertion throws if the drawable cannot be loaded, so the swipe setup fails
        // early rather than drawing without an icon.
        val deleteIcon = ContextCompat.getDrawable(requireContext(), 2131231408)!!

        // The lambda receives the swiped row and hands it to the adapter; the dialog flow starts
        // from the adapter's deleteObs observed in observeViewModel.
        val swipeActionCallback = SwipeActionCallback(deleteIcon, background) {
            conversationsAdapter.deleteItem(it)
        }


        ItemTouchHelper(swipeActionCallback).attachToRecyclerView(binding.conversations)
    }

    private fun initMatchEmptyButton() {
        // Hidden here and shown again by each branch of showEmptyScreenFor; the click listener is
        // set again on every empty-screen display.
        binding.conversationsEmptyButton.isVisible = false
        binding.conversationsEmptyButton.setSafeClickListenerDefault {
            (requireParentFragment() as? ChatFragment)?.goToSwipeOverlay()
        }
    }

    private fun showConversations() {
        // conversationsEmptyRoot is not touched here; the conversationState observer hides it
        // before calling this.
        binding.conversations.isVisible = true
        binding.conversationsEmptyImage.isVisible = false
        binding.conversationsEmptyImageText.isVisible = false
        binding.conversationsEmptyButton.isVisible = false
    }

    private fun showEmptyScreenFor(sortingMethod: ConversationsSortingMethod) {
        // The parameter shadows the sortingMethod field; all three branches show the image, text
        // and button and differ only in the image and text resources.
        binding.conversationsEmptyRoot.isVisible = true
        initMatchEmptyButton()

        when (sortingMethod) {
            ConversationsSortingMethod.ALL -> {
                // All should always show swipe
                binding.conversationsEmptyImage.isVisible = true
                binding.conversationsEmptyImageText.isVisible = true
                binding.conversationsEmptyImage.setBackgroundResource(2131230864)
                binding.conversationsEmptyImageText.text = resources.getText(R.string.all_conversations_empty_text)
                binding.conversationsEmptyButton.isVisible = true
            }
            ConversationsSortingMethod.RECENT,
            ConversationsSortingMethod.NEW_MATCHES -> {
                // No new matches - show go swipe
                binding.conversationsEmptyImage.isVisible = true
                binding.conversationsEmptyImageText.isVisible = true
                binding.conversationsEmptyImageText.text = resources.getText(R.string.recent_matches_empty_text)
                sortingMethod == ConversationsSortingMethod.NEW_MATCHES
                binding.conversationsEmptyImage.setBackgroundResource(2131230958)
                binding.conversationsEmptyButton.isVisible = true
            }
            ConversationsSortingMethod.REPLY -> {
                // if there is no DM -show swipe navigation
                binding.conversationsEmptyImage.isVisible = true
                binding.conversationsEmptyImageText.isVisible = true
                binding.conversationsEmptyImage.setBackgroundResource(2131230960)
                binding.conversationsEmptyImageText.text = resources.getText(R.string.reply_matches_empty_text)
                binding.conversationsEmptyButton.isVisible = true
            }
        }

    }


    //TODO: animate on empty and not empty
    override fun observeViewModel() {
        super.observeViewModel()
        // Exactly one of the four ChatViewModel streams feeds viewModel.setList, whose result
        // comes back through conversationState below.
        when (sortingMethod) {
            ConversationsSortingMethod.ALL -> observe(chatViewModel.allConversationsState, viewModel::setList)
            ConversationsSortingMethod.RECENT -> observe(chatViewModel.recentState, viewModel::setList)
            ConversationsSortingMethod.NEW_MATCHES -> observe(chatViewModel.newMatchesState, viewModel::setList)
            ConversationsSortingMethod.REPLY -> observe(chatViewModel.replyState, viewModel::setList)
        }

        // Each emission replaces the adapter list wholesale; an empty list hides the RecyclerView
        // and shows the empty screen for the current method.
        observe(viewModel.conversationState) { conversations ->
            conversationsAdapter.list = conversations

            if (conversations.isEmpty()) {
                binding.conversations.isVisible = false
                showEmptyScreenFor(sortingMethod)
            } else {
                binding.conversationsEmptyRoot.isVisible = false
                showConversations()
            }
        }

        // show protips

        observe(viewModel.showProtipCommand.observeOn(AndroidSchedulers.mainThread())) {
            showTransition()
            binding.conversationsProtip.isVisible = true
            viewModel.setProtipShown()
        }

        // Deletes - handle the delete result //
        // ------------------------------------------------//
        observe(chatViewModel.conversationDeleteObservable.filter { awaitsDeleteAnswer }) { shouldDelete ->
            awaitsDeleteAnswer = false
            // Holds the item and position stored by setDeletedConversation when the swipe was
            // reported.
            val (deletedItem, deletedPosition) = chatViewModel.latestDelete
            if (shouldDelete) {
                // on delete to repository
                chatViewModel.deleteConversation(deletedItem.chatUser.userId)
                // if empty - show empty screen
                if (conversationsAdapter.list.isEmpty()) {
                    binding.conversations.isVisible = false
                    showEmptyScreenFor(sortingMethod)
                }
            } else {
                // on Undo - replace to the list at deleted position
                val listWithDelete = conversationsAdapter.list.toMutableList()
                // Puts the row back at its old index, for example removing c at position 2 of [a,
                // b, c, d] leaves [a, b, d] and undo restores [a, b, c, d]; the position must not
                // exceed the current list size or add throws.
                listWithDelete.add(deletedPosition, deletedItem)
                conversationsAdapter.list = listWithDelete
            }
        }


        // Base Click Handle
        // -----------------------------------------------------------//
        observe(conversationsAdapter.clicksObs.throttleFirst(200, TimeUnit.MILLISECONDS)) {
            navigateToConversation(it.item!!)
        }

        // DELETE
        // -----------------------------------------------------------//
        observe(conversationsAdapter.deleteObs) { (conversationData, deletedItem) ->
            awaitsDeleteAnswer = true
            // The flag is set before the dialog opens so its answer passes the filter on
            // conversationDeleteObservable.
            chatViewModel.setDeletedConversation(conversationData, deletedItem)
            navigate(
                findNavController(),
                ChatFragmentDirections.actionChatFragmentToDeleteConversationDialogFrament(),
                resources
            )
        }
    }

    /**
     * Builds a Chat from the row's view data with isDM fixed to false, isSeen as the inverse of
     * isNewConversation and lastUpdaterId converted with toLong, wraps it as RecentChatNavData and
     * navigates to the conversation container.
     */
    fun navigateToConversation(conversation: ConversationViewData) {
        val conversationData = conversation.run {
            val chat =
                Chat(
                    user = chatUser,
                    chatId = chatId,
                    isDM = false,
                    matchState = matchState,
                    matchId = matchId,
                    isSeen = isNewConversation.not(),
                    additionInfo = lastUpdaterId.toLong(),
                    lastMessage = lastMessage
                )
            ConversationNavData.RecentChatNavData(
                chat = chat,
                matchId = conversation.matchId
            )
        }

        navigate(
            findNavController(),
            ChatFragmentDirections.actionChatFragmentToConversationContainerFragment(conversationData),
            resources
        )
    }


    /** Shared ViewModel for NavController */
    private val scopedChatViewModel: ChatViewModel by lazy {
        Logger2.i("Scoping ViewModel: ${ChatViewModel::class.java} to NavController with graph: ${findNavController().graph.displayName}")
        // Using the chat_nav_graph entry's ViewModelStore gives every fragment in that graph the
        // same ChatViewModel instance; getViewModelStoreOwner throws if that graph is not on the
        // back stack.
        val graphViewModelStore = findNavController().getViewModelStoreOwner(R.id.chat_nav_graph).viewModelStore
        KoinGlobal.getViewModel<ChatViewModel>(
            scope = KoinServiceLocator.getKoin(),
            params = ViewModelParams(
                ChatViewModel::class,
                null,
                null,
                null,
                graphViewModelStore,
                null
            )
        )
    }

    /**
     * beginDelayedTransition animates only view changes made after it under rootContainer, so
     * callers call this before changing the protip's visibility.
     */
    private fun showTransition() {

        // The list and its rows are left out of the fade so they do not animate when the protip is
        // shown or closed (a fade of the list could hide it while conversationState shows it).
        val trans = Fade().excludeTarget(binding.conversations, true)

        val root = binding.rootContainer
        TransitionManager.beginDelayedTransition(root, trans)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is not attached to the container here; the fragment returns the root and the
        // framework attaches it.
        binding = FragmentConversationsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the adapter lets the RecyclerView of the destroyed view release it, since the
        // adapter field lives as long as the fragment.
        binding.conversations.adapter = null
    }

    /**
     * sortingMethod is read with a non-null cast, so a fragment created without newInstance or
     * updateSortingMethodArgs fails here with an exception.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read the sorting method

        sortingMethod = arguments?.get(SORTING_METHOD) as ConversationsSortingMethod

        initConversationsRecycler()


        // Closing uses the same fade as showing so the protip disappears animated while the list
        // stays out of the transition.
        binding.conversationsProtip.setOnCloseClick {
            showTransition()
            binding.conversationsProtip.isVisible = false
        }
    }

    fun updateSortingMethodArgs(sortingMethod: ConversationsSortingMethod) {
        // Replaces the whole arguments bundle; the new method is read the next time onViewCreated
        // runs, and putSerializable works because enum values are Serializable.
        this.arguments = Bundle().apply { putSerializable(SORTING_METHOD, sortingMethod) }
    }

    companion object {
        /**
         * Bundle key shared by updateSortingMethodArgs and the read in onViewCreated.
         */
        private const val SORTING_METHOD = "sorting_method"
        private const val NEW_MATCH_ANIMATION = "recent_matches_end_state.json"
        private const val DM_ANIMAION = "dm_end_state.json"
        private const val ALL_ANIMATION = "conversations_end_state.json"

        @JvmStatic
        fun newInstance(method: ConversationsSortingMethod) = ConversationsFragment().apply {
            updateSortingMethodArgs(method)
        }


    }
}
