/*
 * Shows a chat as a two-page pager, with a conversation page and a profile page, for a match or a
 * direct-message partner. On view creation, setUp reads the navigation argument and fills the
 * chat, match id, user id, starting tab, match state, title name and conversation type. It then
 * passes these to a view model shared across the chat nav graph. Tab changes run both ways: a tap
 * sends the chosen InnerScreen to the view model, and innerScreenState selects the matching tab.
 * setUp must run before the click, view and pager setup, because all three read the fields it
 * fills.
 */
package com.selvavel.kippo.app.screen.main.chat.conversation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.navigation.fragment.navArgs
import com.selvavel.kippo.R
import com.selvavel.kippo.app.entities.ConversationNavData
import com.selvavel.kippo.app.entities.KippoArcadeNavData
import com.selvavel.kippo.app.entities.ReportNavData
import app.account.viewmodel.AccountRefreshViewModel
import app.ext2.clearCompoundDrawables
import app.ext2.doOnApplyInsets
import com.selvavel.kippo.app.ext.navControllerScopedViewModel
import com.selvavel.kippo.app.ext.sharedGraphViewModel
import app.ext2.navigate
import app.ext2.setSafeClickListenerDefault
import app.nav.directions.GlobalDirections
import app.screen.base.BaseActivity
import app.ui.binding.ConversationContainerBinding
import com.selvavel.kippo.app.screen.main.chat.conversation.ConversationContainerViewModel.InnerScreen
import com.selvavel.kippo.app.screen.main.unity.overlays.ArcadeOverlayFragment
import com.selvavel.kippo.domain.entities.MatchState
import com.selvavel.kippo.domain.entities.NotificationPayload
import com.selvavel.kippo.domain.entities.chat.Chat
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.properties.Delegates

class ConversationContainerFragment :
    BaseActivity<ConversationContainerViewModel>(
        R.layout.fragment_conversation_container,
        ConversationContainerViewModel::class,
    ) {

    private val args: ConversationContainerFragmentArgs by navArgs()

    /**
     * Receives every matched-user emission that passes the throttle in observeViewModel, so the
     * profile side sees the same user as the title.
     */
    private val profileViewModel: AccountRefreshViewModel by navControllerScopedViewModel()

    private val sharedViewModel: ConversationContainerViewModel by sharedGraphViewModel(R.id.chat_nav_graph)

    /**
     * Returns the graph-scoped instance, so the base class's viewModel is the one shared by
     * everything under chat_nav_graph.
     */
    override fun getViewModel(): ConversationContainerViewModel = sharedViewModel

    private lateinit var binding: ConversationContainerBinding

    /**
     * Kept so onDestroyView can detach it from the tab layout and pager.
     */
    private var mediator: TabLayoutMediator? = null

    /**
     * Used for the title and the report. It is replaced by setUp, or by the first matched user
     * when no chat was passed.
     */
    private var name: String = DEFAULT_NAME

    override val shouldAdjustToKeyboard: Boolean = false
    override val showBottomNav: Boolean = false

    private fun initClicks() {
        binding.backButton.setSafeClickListenerDefault {
            requireActivity().onBackPressed()
        }
        binding.reportButton.setSafeClickListenerDefault {
            // Only MATCH and DM build a report; any other type makes the button do nothing.
            when (viewModel.getConversationType()) {
                ConversationFragment.ConversationType.MATCH,
                ConversationFragment.ConversationType.DM,
                -> {
                    // matchId falls back to 0 when unknown. For DMChatNavData, setUp sets
                    // matchState to ACTIVE, so the DM flag and the active flag are both true.
                    val data =
                        ReportNavData.ReportMatchNavData(
                            userId,
                            name,
                            matchId ?: 0,
                            args.data is ConversationNavData.DMChatNavData,
                            matchState == MatchState.ACTIVE,
                        )

                    navigate(
                        findGlobalNavController(),
                        GlobalDirections.reportGraph(data),
                    )
                }
            }
        }
    }

    private lateinit var chat: Chat
    /**
     * Null until the nav data supplies it. updateMatchState may replace it later, so a report uses
     * the latest value.
     */
    private var matchId: Int? = null

    /**
     * Reading this before setUp assigns it throws IllegalStateException.
     */
    private var userId: Int by Delegates.notNull()
    private lateinit var screen: ConversationContainerViewModel.InnerScreen
    private lateinit var matchState: MatchState

    private fun initViewPager() {
        // With a chat, the pager takes the user id from the chat. Without one (a notification), it
        // gets the bare matchId and userId.
        if (::chat.isInitialized) {
            binding.conversationViewPager.adapter =
                ConversationContainerPagerAdapter(
                    fragment = this@ConversationContainerFragment,
                    conversationType = conversationType,
                    chat = chat,
                    userId = chat.user.userId,
                )
        } else {
            binding.conversationViewPager.adapter =
                ConversationContainerPagerAdapter(
                    fragment = this@ConversationContainerFragment,
                    conversationType = conversationType,
                    matchId = matchId,
                    userId = userId,
                )
        }
        // default disabled.
        binding.conversationViewPager.isUserInputEnabled = false
        binding.conversationTabLayout.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                // The first selection is ignored. That is the one the tab layout makes when the
                // mediator first fills it, so skipping it keeps that automatic pick out of the
                // view model.
                private val isInitialSet = AtomicBoolean(true)

                override fun onTabReselected(tab: TabLayout.Tab) = Unit

                override fun onTabUnselected(tab: TabLayout.Tab) = Unit

                override fun onTabSelected(tab: TabLayout.Tab) {
                    if (isInitialSet.get()) {
                        isInitialSet.set(false)
                    } else {
                        // The tag is the enum name written by the mediator below, so valueOf gets
                        // the InnerScreen back.
                        val selectedScreen = InnerScreen.valueOf(tab.tag as String)
                        viewModel.setSelectedScreen(selectedScreen)
                        if (selectedScreen == InnerScreen.PROFILE) {
                            // The profile page takes no typing, so the keyboard is closed.
                            this@ConversationContainerFragment.hideKeyboard()
                        }
                    }
                }
            },
        )

        // Position 0 maps to the conversation and every other position to the profile. The enum
        // name goes into the tag for the listener above.
        TabLayoutMediator(binding.conversationTabLayout, binding.conversationViewPager) { tab, pos ->
            val screen = if (pos == 0) InnerScreen.CONVERSATION else InnerScreen.PROFILE

            tab.text =
                when (screen) {
                    InnerScreen.CONVERSATION -> getString(R.string.tab_conversation)
                    InnerScreen.PROFILE -> getString(R.string.tab_profile)
                }
            tab.tag = screen.name
        }.also {
            mediator = it
            it.attach()
        }
    }

    private fun initViews() {
        // With no chat, the title and badge wait for matchedUserState instead.
        if (::chat.isInitialized) {
            binding.onlyFriendsBadge.isVisible = chat.user.onlyFriends
            binding.conversationTitle.text = name
        }
    }

    private lateinit var conversationType: ConversationFragment.ConversationType

    private fun setUp() {
        // Each nav data kind fills the same fields. RecentChatNavData is the only kind that sets a
        // match id and always yields MATCH. DMChatNavData forces DM and an ACTIVE state.
        when (val data: ConversationNavData = args.data) {
            is ConversationNavData.RecentChatNavData -> {
                this.chat = data.chat
                this.matchId = data.matchId
                this.userId = data.chat.user.userId
                this.screen = InnerScreen.CONVERSATION
                this.matchState = data.chat.matchState
                this.name = data.chat.user.name
                this.conversationType = ConversationFragment.ConversationType.MATCH
            }
            is ConversationNavData.DMChatNavData -> {
                this.chat = data.chat
                this.userId = args.data.userId
                this.screen = InnerScreen.CONVERSATION
                this.matchState = MatchState.ACTIVE
                this.name = data.chat.user.name
                this.conversationType = ConversationFragment.ConversationType.DM
            }
            is ConversationNavData.NotificationChatNavData -> {
                this.matchId = data.matchId
                this.userId = args.data.userId
                this.screen = InnerScreen.CONVERSATION
                this.matchState = MatchState.ACTIVE
                this.name = "${args.data.name}"
                // A DM action maps to DM; any other notification action maps to MATCH.
                this.conversationType =
                    if (data.type == NotificationPayload.Actions.DM) {
                        ConversationFragment.ConversationType.DM
                    } else {
                        ConversationFragment.ConversationType.MATCH
                    }
            }
            else -> {
            }
        }

        // Passes the resolved values to the shared view model so its state starts from this chat.
        viewModel.setup(
            matchId = matchId,
            userId = userId,
            tab = screen,
            matchState = matchState,
            conversationType = conversationType,
        )
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // throttleFirst lets the first user through and drops others for 100 ms. For example,
        // emissions at 0, 40 and 120 ms pass only the ones at 0 and 120.
        observe(viewModel.matchedUserState.throttleFirst(100L, TimeUnit.MILLISECONDS)) {
            profileViewModel.postUser(it)

            // A passed chat already set the name and badge, so only the notification path takes
            // them from here.
            if (!::chat.isInitialized) {
                this.name = it.name
                binding.conversationTitle.text = name
                binding.onlyFriendsBadge.isVisible = it.onlyFriends
            }

            if (it.isPublicFigure) {
                // end drawable shown for public figures
                binding.conversationTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 2131231416, 0)
            } else {
                binding.conversationTitle.clearCompoundDrawables()
            }
        }
        observe(viewModel.navigateBackCommand) {
            requireActivity().onBackPressed()
        }
        // Selecting a tab calls back into setSelectedScreen with the same value.
        // distinctUntilChanged stops that echo from selecting again.
        observe(viewModel.innerScreenState.distinctUntilChanged()) {
            when (it) {
                InnerScreen.CONVERSATION -> binding.conversationTabLayout.getTabAt(0)?.select()
                InnerScreen.PROFILE -> binding.conversationTabLayout.getTabAt(1)?.select()
            }
        }
        // Stores the id so a later report carries it.
        observe(viewModel.updateMatchState.distinctUntilChanged()) {
            this.matchId = it
        }
        viewModel.setup(
            matchId = matchId,
            userId = userId,
            tab = screen,
            matchState = matchState,
            conversationType = conversationType,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = ConversationContainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Dropping the adapter and detaching the mediator lets the old view's pager and tabs be
        // released. A new view builds both again in initViewPager.
        binding.conversationViewPager.adapter = null
        mediator?.detach()
        mediator = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        setUp()
        // With only two pages, a limit of 1 keeps both pages created while switching.
        binding.conversationViewPager.offscreenPageLimit = 1
        initClicks()
        initViews()
        initViewPager()

        // Adds the bottom system inset to the padding from the layout. For example, 16 plus 48
        // gives 64. Starting from the initial padding keeps repeated inset passes from stacking.
        binding.root.doOnApplyInsets { v, windowInsets, initials ->
            val bottom = initials.padding.bottom + windowInsets.systemWindowInsetBottom
            v.updatePadding(bottom = bottom)
        }
    }

    /** Opens the arcade overlay, where this user and the match play together. */
    fun initKippoArcade(navData: KippoArcadeNavData) {
        // Uses the global controller, passing the data under the overlay's NAV_DATA key.
        findGlobalNavController().navigate(R.id.arcadeOverlay, bundleOf(ArcadeOverlayFragment.NAV_DATA to navData))
    }

    companion object {
        const val KIPPO_INVITE_DIALOG_TAG = "kippo_invite"
        /**
         * Shown until setUp or a matched user supplies a real name.
         */
        const val DEFAULT_NAME = "User"
        const val INVITE_REQ_CODE = 420
    }
}
