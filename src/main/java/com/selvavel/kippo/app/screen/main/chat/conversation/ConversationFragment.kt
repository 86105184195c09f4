package com.selvavel.kippo.app.screen.main.chat.conversation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Fade
import androidx.transition.TransitionManager
import app.screen.base.BaseActivity
import com.selvavel.kippo.R
import app.chat.ChatItem
import app.chat.ConversationAdapter
import app.chat.ConversationSpacingDecoration
import app.chat.MessageDirection
import app.chat.SystemTextItem
import app.chat.MessageItem as TextAdapterItem
import com.selvavel.kippo.app.ext.sharedGraphViewModel
import com.selvavel.kippo.app.widget.ProTipView
import com.selvavel.kippo.domain.entities.MatchState
import com.selvavel.kippo.domain.entities.Message
import com.selvavel.kippo.domain.entities.chat.Chat
import app.common.BooleanSubjectStore
import app.common.TimeUtils
import app.ui.binding.ConversationFragmentBinding
import app.ui.binding.ProfilePreviewBinding
import app.glide.GlideApp
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import logging.Logger2
import org.koin.android.ext.android.inject
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.selvavel.kippo.app.entities.KippoArcadeInviteNavData
import com.selvavel.kippo.app.entities.KippoArcadeNavData
import com.selvavel.kippo.app.unity.entities.ArcadeMode
import app.ext2.onTextChanged as addTextChangeListener
import app.ext2.doOnApplyInsets
import app.ext2.setSafeClickListenerDefault

/**
 * A simple [Fragment] subclass that shows a single conversation.
 * Use the [ConversationFragment.newInstance] factory methods to
 * create an instance of this fragment.
 * <p>
 * If the conversation is a new match, then the contents of the fragment
 * will consist of the following:
 * -> profile card containing the user
 * -> profile slant game cards
 * -> match pro tip.
 * <p>
 * If the conversation is NOT a new match, (or if the conversation is from
 * the direct message screen), then the contents of the fragment will consist
 * of the following:
 * -> the match pro tip card.
 * -> the conversation recycler view.
 * <p>
 *  Regardless if the match is new or not, tapping a conversation item
 *  opens the profile of the matched user.
 */
class ConversationFragment(
) : BaseActivity<ConversationViewModel>(
    R.layout.fragment_conversation, ConversationViewModel::class
) {

    companion object {

        @JvmStatic
        fun newInstance() = ConversationFragment()

        @JvmStatic
        fun newInstance(chat: Chat, conversationType: ConversationType) =
            ConversationFragment().apply {
                initInstance(chat, conversationType)
            }

        @JvmStatic
        fun newInstance(matchId: Int?, matchedUserId: Int, conversationType: ConversationType) =
            ConversationFragment().apply {
                initInstance(matchId, matchedUserId, conversationType)
            }

        /**
         * Clipboard label used when copying a message.
         */
        private const val COPY_MSG_LABEL = "Message"
        private const val CHAT_ARG = "chat"
        private const val MATCHED_USER_ID_ARG = "matchedUserId"
        private const val MATCH_ID = "match_id"
        private const val GIPHY_DIALOG_TAG = "giphyDialogFragment"
        private const val CONVERSATION_TYPE_TAG = "conversationType"

        /**
         * Divisor for the bottom padding of an inactive match. A larger value gives less padding.
         */
        private const val PADDING_SCALE_FACTOR = 1.7
    }

    override val showBottomNav = false
    lateinit var binding: ConversationFragmentBinding

    private lateinit var viewProfilePreviewBinding: ProfilePreviewBinding
    /**
     * Scoped to chat_nav_graph, so every screen in that graph shares this instance.
     */
    private val parentViewModel: ConversationContainerViewModel by sharedGraphViewModel(R.id.chat_nav_graph)

    /**
     * Emits whether kippo arcade invites are currently blocked.
     */
    private val arcadeInviteBlocker: BooleanSubjectStore by inject()

    /**
     * Adapter of the conversation recycler view,
     * see [initConversationRecycler]. Scrolls back
     * to the newest message when asked to.
     */
    private val adapter = ConversationAdapter {
        binding.messages.scrollToPosition(0)
    }

    private var scrollObserver: RecyclerView.AdapterDataObserver? = null

    /**
     * Returns the match pro tip for a new match,
     * otherwise the expired match tip.
     */
    private fun getActiveProTip(isNewMatch: Boolean): ProTipView {
        // The new-match tip and the expired tip are separate views. Only the one returned here is
        // updated.
        return if (isNewMatch) binding.matchProTip else binding.expiredMatchTip
    }

    /**
     * Stores the whole Chat plus its ids. onCreate uses CHAT_ARG to pick the Chat path.
     */
    private fun getBaseParameters(chat: Chat, conversationType: ConversationType ) = Bundle().apply {
        putSerializable(CHAT_ARG, chat)
        putInt(MATCH_ID, chat.matchId)
        putInt(MATCHED_USER_ID_ARG, chat.user.userId)
        putSerializable(CONVERSATION_TYPE_TAG, conversationType)
    }

    private fun initClicks() {
        binding.sendButton.setSafeClickListenerDefault {
            viewModel.sendMessage(binding.messageInput.text.toString())
            // Clearing the field fires the text listener, which disables the button again.
            binding.messageInput.setText("")
        }
        binding.messageInput.addTextChangeListener { text ->
            TransitionManager.beginDelayedTransition(binding.container)
            // The button is enabled only when the text has a non-blank character. Whitespace-only
            // input stays disabled.
            val isEmpty = text.isNotBlank()
            binding.sendButton.isEnabled = isEmpty
            // A disabled send button is drawn at half opacity.
            binding.sendButton.alpha = if(isEmpty) 1.0f else 0.5f
        }
        binding.inviteButton.setSafeClickListenerDefault { launchKippoArcadeInvite(false) }
        // Any item click switches the container to the profile screen. The clicked item is not
        // used.
        adapter.onItemClick = { event ->
            parentViewModel.setSelectedScreen(ConversationContainerViewModel.InnerScreen.PROFILE)
        }
    }

    /**
     * Sets up the conversation recycler view and keeps it
     * scrolled to the newest message when items are inserted.
     */
    private fun initConversationRecycler() {
        binding.messages.apply {
            // With no item animator, list updates appear without change animations.
            setItemAnimator(null)
            // Tells the RecyclerView that adapter changes never resize it, so it can skip relayout
            // on updates.
            setHasFixedSize(true)
            addItemDecoration(
                ConversationSpacingDecoration(
                    spacing = resources.getDimensionPixelSize(R.dimen.spacing_tiny),
                )
            )
            adapter = this@ConversationFragment.adapter
        }
        scrollObserver = object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                // Every insertion scrolls to position 0, the newest message, even if the user had
                // scrolled away from it.
                binding.messages.smoothScrollToPosition(0)
            }
        }.also { adapter.registerAdapterDataObserver(it) }
    }

    /**
     * Layout state: Expired Match
     *
     * Sets the tip view according to the match state:
     *
     * - if [MatchState.EXPIRED]
     *  -> Then offer to send a match extension request
     *
     * - [MatchState.OUTGOING_REQUEST]
     *  -> Then show the tip that the extension request was sent
     *
     * - [MatchState.INCOMING_REQUEST]
     *  -> Then show the two (2) buttons where the user
     *  can Accept or Delete the conversation
     *
     * Any other state is logged as invalid.
     *
     * @param viewHolder holder where the tip will be applied.
     * @param matchState used for determining what is the
     * UI state of the tip.
     * @param name used for when showing the incoming extension request tip
     */
    private fun setProTipToExpiredState(
        viewHolder: ProTipView,
        matchState: MatchState,
        name: String,
        isNewMatch: Boolean
    ) {
        when (matchState) {
            MatchState.EXPIRED -> {
                viewHolder.showSingleAction(
                    getString(R.string.perma_match_tip_title),
                    getString(R.string.match_expired_tip_message),
                    getString(R.string.match_extend_request_tip_message),
                    R.color.black,
                    R.drawable.bg_main_pro_tip_gradient
                )
                viewHolder.setOnMainButtonClick {
                    viewModel.sendPermanentMatchRequest()
                    // Re-renders the tip as OUTGOING_REQUEST right away instead of waiting for a
                    // new state. The recursion goes one level deep because that branch sets no
                    // click handler.
                    setProTipToExpiredState(
                        viewHolder,
                        MatchState.OUTGOING_REQUEST,
                        name,
                        isNewMatch
                    )
                }
            }
            MatchState.OUTGOING_REQUEST -> {
                viewHolder.showInfo(
                    getString(R.string.perma_match_tip_title),
                    getString(R.string.match_expired_tip_message),
                    getString(R.string.match_extend_sent_tip_message)
                )
                viewHolder.setOnCloseClick { viewHolder.visibility = View.GONE }
            }
            MatchState.INCOMING_REQUEST -> {
                viewHolder.showTwoActions(
                    getString(R.string.perma_match_tip_title),
                    getString(R.string.match_extend_tip_request, name),
                    getString(R.string.accept_btn),
                    getString(R.string.match_extend_delete_tip_message),
                    R.color.black,
                    R.color.white,
                    R.drawable.bg_main_pro_tip_gradient,
                    R.color.dim_grey
                )
                viewHolder.setOnMainButtonClick {
                    viewModel.acceptPermanentMatchRequest()
                    showTransition()
                    // For a new match the tip collapses and stays beside the profile card.
                    // Otherwise it is removed from the layout.
                    if (isNewMatch) {
                        viewHolder.collapse()
                    } else {
                        viewHolder.visibility = View.GONE
                    }

                    binding.userInputContainer.visibility = View.VISIBLE
                    binding.messages.apply {
                        // Clears the bottom padding that observeViewModel adds for an inactive
                        // match, so the list uses the space left by the input row shown above.
                        doOnApplyInsets { v, _, _ ->
                            v.setPadding(
                                v.paddingLeft,
                                v.paddingTop,
                                v.paddingRight,
                                0
                            )
                        }
                    }
                }
                viewHolder.setOnSecondaryButtonClick {
                    // MATCHED_USER_ID_ARG is written by both argument builders, so it is present
                    // whichever factory created the fragment.
                    val matchedUserId = requireArguments().getInt(MATCHED_USER_ID_ARG)
                    parentViewModel.deleteConversation(matchedUserId)
                    showTransition()
                    viewHolder.visibility = View.GONE
                }
            }
            else -> Logger2.e("Invalid Match State")
        }
    }

    private fun setUpNewMatchUI(newInfo: ConversationViewModel.State.New) {
        binding.newMatchTitle.text =
            resources.getString(R.string.you_matched_with, newInfo.name)

        GlideApp.with(viewProfilePreviewBinding.slantedAvatar).load(newInfo.avatar)
            .into(viewProfilePreviewBinding.slantedAvatar)
        GlideApp.with(viewProfilePreviewBinding.slantedCardTop)
            .load(newInfo.gameUrls.getOrNull(0))
            .placeholder(2131231031)
            .into(viewProfilePreviewBinding.slantedCardTop)
        GlideApp.with(viewProfilePreviewBinding.slantedCardBottom)
            .load(newInfo.gameUrls.getOrNull(1))
            .placeholder(2131231031)
            .into(viewProfilePreviewBinding.slantedCardBottom)

        binding.newMatchContainer.visibility = View.VISIBLE
        binding.profilePreview.visibility = View.VISIBLE
        binding.matchProTip.visibility = View.VISIBLE
    }

    /**
     * Show the kippo arcade invite only when there is more
     * than one message, the latest message is an incoming
     * invite message and no invite dialog is showing.
     */
    private fun shouldShowInvite(messages: List<ChatItem<*>>): Boolean {
        // A single message never triggers the invite.
        if (messages.size <= 1) return false
        val latestItem = messages.first()
        return if (latestItem is TextAdapterItem
            && messages.size > 1
            && latestItem.alignment == MessageDirection.INCOMING
            && latestItem.messageType == Message.Type.SEND_INVITE
        ) !viewModel.isDialogShowing
        else
            false
    }

    /**
     * Cancels an outgoing invite, or opens an incoming
     * invite that is still recent.
     */
    private fun handleArcadeInvite(item: TextAdapterItem) {
       if (item.direction == MessageDirection.OUTGOING) {
           val cancelMsg = resources.getString(R.string.kippo_arcade_invite_expired)
           viewModel.sendMessage(cancelMsg, Message.Type.CANCEL_INVITE)
       } else {
           // Only an invite within the 30 second interval is opened.
           if (!TimeUtils.isExpired(item.timeStamp, 30000)) {
               launchKippoArcadeInvite(true)
           }
       }
    }

    /**
     * Opens the kippo arcade invite dialog: an incoming invite when [shouldBlockInvites], else a
     * request to send. Its result comes back to onActivityResult.
     */
    private fun launchKippoArcadeInvite(shouldBlockInvites: Boolean) {
        // While this flag is true, shouldShowInvite returns false, so later state emissions do not
        // reopen the same invite. onActivityResult clears it.
        viewModel.setDialogShowing(true)
        val navData = KippoArcadeInviteNavData(viewModel.currentChat, viewModel.currentUserName, shouldBlockInvites, parentViewModel.isEventEnabled())
        KippoverseInviteDialogFragment().apply {
            arguments = bundleOf(KippoverseInviteDialogFragment.KIPPO_INVITE_ARGS_KEY to navData)
            setTargetFragment(this@ConversationFragment, ConversationContainerFragment.INVITE_REQ_CODE)
        }.show(parentFragmentManager, ConversationContainerFragment.KIPPO_INVITE_DIALOG_TAG)
    }

    /**
     * Wraps all layout transitions in a transition
     * and excludes recycler view from the transition.
     */
    private fun showTransition() {
        // Fades layout changes in the container, but leaves the message list and its children out
        // of the fade.
        TransitionManager.beginDelayedTransition(
            binding.container, Fade()
                .excludeChildren(binding.messages, true)
        )
    }

    fun initInstance(chat: Chat, conversationType: ConversationType) {
        arguments = getBaseParameters(chat, conversationType)
    }

    fun initInstance(matchId: Int?, matchedUserId: Int, conversationType: ConversationType) {
        arguments = getBaseParameters(matchId, matchedUserId, conversationType)
    }

    /**
     * A null matchId leaves MATCH_ID out of the bundle entirely.
     */
    private fun getBaseParameters(matchId: Int?, matchedUserId: Int, conversationType: ConversationType) = Bundle().apply {
        matchId?.let { putInt(MATCH_ID, it) }
        putInt(MATCHED_USER_ID_ARG, matchedUserId)
        putSerializable(CONVERSATION_TYPE_TAG, conversationType)
    }

    private fun isMatchActive(matchState: MatchState): Boolean {
        return matchState == MatchState.ACTIVE || matchState == MatchState.PERMANENT
    }

    override fun observeViewModel() {
        super.observeViewModel()
        parentViewModel.permaMatchState.observe {
                binding.userInputContainer.visibility = if (isMatchActive(it)) View.VISIBLE else View.GONE
                if (!isMatchActive(it)) {
                    binding.messages.apply {
                        // Recomputed on each insets pass. The bottom padding is the list height
                        // divided by PADDING_SCALE_FACTOR, e.g. 1700 px / 1.7 = 1000 px. This is
                        // kept while the match is not ACTIVE or PERMANENT.
                        doOnApplyInsets { v, _, _ ->
                            val updatedHeight =
                                binding.messages.height  / PADDING_SCALE_FACTOR
                            v.setPadding(
                                v.paddingLeft,
                                v.paddingTop,
                                v.paddingRight,
                                updatedHeight.toInt()
                            )
                        }
                    }
                }
        }

        viewModel.conversationState.observe {
            when (it) {
                is ConversationViewModel.State.Expired -> {
                    adapter.setList(it.messages)
                    // permaMatchState in the parent view model also sets this visibility, so
                    // whichever emits last wins.
                    binding.userInputContainer.visibility = if (isMatchActive(it.matchState)) View.VISIBLE else View.GONE
                    val viewHolder = getActiveProTip(it.isNewMatch)
                    // setUpNewMatchUI also makes newMatchContainer visible. The next line sets its
                    // visibility again either way.
                    if (it.isNewMatch) setUpNewMatchUI(it.newInfo)
                    binding.newMatchContainer.visibility = if (it.isNewMatch) View.VISIBLE else View.GONE
                    setProTipToExpiredState(
                        viewHolder = viewHolder,
                        matchState = it.matchState,
                        name = it.name,
                        isNewMatch = it.isNewMatch
                    )
                }
                is ConversationViewModel.State.New -> setUpNewMatchUI(it)
                is ConversationViewModel.State.Conversation -> {
                    binding.newMatchContainer.visibility = View.GONE
                    adapter.setList(it.messages)
                    // Finally, show the match pro tip
                    binding.matchProTip.visibility = View.VISIBLE

                    // shouldShowInvite returns true only when the newest (first) item is a TextAdapterItem,
                    // so this cast matches that check.
                    if(shouldShowInvite(it.messages)) handleArcadeInvite(it.messages.first() as TextAdapterItem)
                }
                is ConversationViewModel.State.DirectMessage -> {
                    // A direct message shows only its last message followed by a system disclaimer
                    // item.
                    val messages = listOf(it.lastMessage).toMutableList()
                    messages.add(SystemTextItem(resources.getString(R.string.conversation_disclaimer)))
                    adapter.setList(messages)
                    // Finally, show the match pro tip
                    binding.matchProTip.visibility = View.VISIBLE
                }
            }
        }

        viewModel.showMatchExpiredCommand.observe {
            // The snackbar is shown before leaving the screen.
            displaySnackBarMessage(getString(R.string.match_no_longer_exist))
            requireActivity().onBackPressed()
        }

        // Copy messages to clipboard
        adapter.textObservable.observe { msg ->
            copyToClipboard(msg, ConversationFragment.COPY_MSG_LABEL)
        }

        val kippoverseEnabledObservable = viewModel.isKippoverseEnabled
        val blockerObservable = arcadeInviteBlocker.observeValue()
        // combineLatest emits only after both sources have emitted once. The result is true only
        // when the feature is enabled and invites are not blocked.
        Observable.combineLatest(
            kippoverseEnabledObservable,
            blockerObservable,
            BiFunction<Boolean, Boolean, Boolean> { kippoverseEnabled, inviteBlocked ->
                kippoverseEnabled && !inviteBlocked
            }
        ).observe { enabled -> binding.inviteButton.isVisible = enabled
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ConversationFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is a fragment field that outlives the view. Detaching it here lets the old
        // RecyclerView be released.
        binding.messages.adapter = null
        scrollObserver?.let { adapter.unregisterAdapterDataObserver(it) }
        scrollObserver = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // setUpNewMatchUI reads this lateinit binding, so it must be bound before any New or
        // Expired state is rendered.
        viewProfilePreviewBinding = ProfilePreviewBinding.bind(binding.profilePreview)
        // Starts disabled because the text listener has not run for the empty field yet.
        binding.sendButton.isEnabled = false

        initConversationRecycler()
        initClicks()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the Chat-based factory stores CHAT_ARG, so its presence picks which setChat
        // overload runs.
        if (arguments?.getSerializable(CHAT_ARG) != null) {
            val chat = requireArguments().getSerializable(CHAT_ARG) as Chat
            val conversationType = requireArguments().getSerializable(CONVERSATION_TYPE_TAG) as ConversationType
            // The view model gets the chat in onCreate, before the view and its observers exist.
            viewModel.setChat(chat, conversationType)
        }
        else {
            // Bundle.getInt returns 0 for a missing key, so a match id left out by
            // getBaseParameters arrives here as 0 rather than null.
            val matchId = arguments?.getInt(MATCH_ID)
            val matchedUserId = requireArguments().getInt(MATCHED_USER_ID_ARG)
            val conversationType = requireArguments().getSerializable(CONVERSATION_TYPE_TAG) as ConversationType
            viewModel.setChat(matchId, matchedUserId, conversationType)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The flag is cleared only on RESULT_OK. Any other result leaves invites suppressed.
        if(requestCode == 420 && (resultCode == Activity.RESULT_OK)) {
            viewModel.setDialogShowing(false)
            val action = (data?.extras?.get("arcade_invite_result") as KippoverseInviteDialogFragment.Action)
            when (action) {
                // The invite is over: the match is told so.
                KippoverseInviteDialogFragment.Action.CANCEL ->
                    viewModel.sendMessage(resources.getString(R.string.kippo_arcade_invite_expired), Message.Type.CANCEL_INVITE)
                // The match accepted: both play together in the arcade.
                KippoverseInviteDialogFragment.Action.LAUNCH_ARCADE -> viewModel.currentChat.let { chat ->
                    (parentFragment as? ConversationContainerFragment)
                        ?.initKippoArcade(KippoArcadeNavData(chat.user.userId, chat.matchId, chat.chatId, ArcadeMode.DATELAND))
                }
                else -> Unit
            }
        }
    }

    enum class ConversationType {
        DM,
        MATCH,
    }

}
