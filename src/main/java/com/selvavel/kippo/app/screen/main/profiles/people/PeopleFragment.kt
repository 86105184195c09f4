/*
 * Drives the people deck screen. It observes the view model's state stream and switches the layout
 * between the profile list with its action buttons and the empty-search, feed-limit and hidden
 * panels; each panel is inflated from a view stub on first use and shown again later. For the
 * closed state it leaves for the closed screen instead. Rewind, pass and like play an overlay
 * blink and call the view model, guarded by a busy flag so only one runs at a time. The message
 * rows inside the list are reached through bindings that fall back to hidden detached copies, so
 * the keyboard listener, the dimming layer and the scroll listener can touch them whether or not
 * the list shows one. The toolbar binding, the detached rows and the keyboard listener are
 * lateinit fields first set in onViewCreated.
 */
package com.selvavel.kippo.app.screen.main.profiles.people

import analytics.AdjustTracker
import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.transition.Fade
import android.transition.Transition
import android.transition.TransitionManager
import android.view.MotionEvent
import android.view.View
import android.view.ViewStub
import android.view.WindowInsets
import androidx.annotation.DrawableRes
import androidx.core.animation.doOnEnd
import androidx.core.animation.doOnStart
import androidx.core.text.inSpans
import androidx.core.text.toSpanned
import androidx.core.transition.doOnStart
import androidx.core.view.isInvisible
import androidx.core.view.doOnNextLayout
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.people.PeopleFragmentArgs
import com.selvavel.kippo.R
import com.selvavel.kippo.app.entities.ConversationNavData
import com.selvavel.kippo.app.entities.ReportNavData
import com.selvavel.kippo.app.screen.main.settings.FiltersFragment
import com.selvavel.kippo.app.screen.main.unity.overlays.home.HomeViewModel
import com.selvavel.kippo.domain.entities.ApprovedStatus
import com.selvavel.kippo.domain.entities.DailyConsumables
import com.selvavel.kippo.domain.entities.chat.Chat
import app.ui.binding.PeopleDmItemBinding
import app.ui.binding.PeopleGradientDmItemBinding
import app.ui.binding.ViewPeopleEmptySearchBinding
import app.ui.binding.PeopleFeedLimitReachedBinding
import app.ui.binding.PeopleHiddenBinding
import app.ui.binding.PeopleMainToolbarBinding
import app.ext2.Initials
import app.ext2.boundsOnScreen
import app.ext2.hide
import com.selvavel.kippo.app.ext.navControllerScopedViewModel
import com.selvavel.kippo.app.ext.sharedGraphViewModel
import app.ext2.navigateSafely
import app.ext2.setSafeClickListenerDefault
import app.ext2.show
import app.people.profile.BasePeopleFragment
import app.people.profile.PeopleAdapter
import app.people.profile.ProfileItem
import host.BottomNavHost
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import logging.Logger2
import app.nav.directions.ConversationNavDirections
import app.nav.directions.GlobalDirections
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.qualifier.named
import app.viewmodel2.AppViewModel
import app.tutorial.TutorialDialogFragment
import app.common.GrayscaleHelper
import app.common.HtmlSpanUtils
import app.common.MappersKt

/**
 * The view model the base class works with is the one scoped to the swipe navigation graph,
 * returned from getViewModel.
 */
class PeopleFragment : BasePeopleFragment<PeopleViewModel>(PeopleViewModel::class) {
    companion object {
        /**
         * Bundle key under which onSaveInstanceState stores tutorialShown; onViewCreated reads it
         * back when there is saved state.
         */
        const val TUTORIAL_STATE = "tutorialState"

        /**
         * Fragment manager tag the tutorial dialog is shown with.
         */
        const val TUTORIAL_DIALOG = "tutorialDialog"
    }

    /**
     * Removed from the list's pending callbacks in onDestroyView, but only if it was ever
     * assigned.
     */
    private lateinit var delayedAnimationEnd: Runnable
    /**
     * Job typing the empty-search texts; cancelled on every state change, in onStop and in
     * onDestroyView.
     */
    private var emptySearchAnimationJob: Job? = null
    /**
     * One of the two flags checkShowTutorial checks; restored from the saved bundle.
     */
    private var tutorialShown = false
    /**
     * Id of the last profile rendered; a different id on the next Profile state makes the list
     * start at the top again.
     */
    private var shownUserId: Int? = null
    /**
     * Blink animator on the overlay image, built once in setupActionAnimator and restarted by
     * every playAction.
     */
    private lateinit var actionAnimator: Animator
    /**
     * Built once per view in onViewCreated. It is put back on onKeyboardVisibilityChanged by
     * Profile states, keyboard listener events and report-closed events, and cleared whenever a
     * panel or another screen takes over.
     */
    private lateinit var reusableKeyboardListener: (Boolean) -> Unit

    // blocks the action buttons while an action animation is running
    private var isActionInProgress = false
    /**
     * Bound in onViewCreated from the toolbar view stub; every toolbar update reads it.
     */
    private lateinit var peopleMainToolbarBinding: PeopleMainToolbarBinding
    /**
     * Inflated without a parent and kept invisible; the fallback for
     * listItemPeopleGradientDmBinding.
     */
    private lateinit var detachedGradientDm: PeopleGradientDmItemBinding
    private lateinit var detachedDm: PeopleDmItemBinding

    // The message rows the list shows now; hidden detached copies while it shows none.
    private val listItemPeopleGradientDmBinding: PeopleGradientDmItemBinding
        get() = view?.findViewById<View>(R.id.peopleGradientDmInflate)?.let(PeopleGradientDmItemBinding::bind) ?: detachedGradientDm
    /**
     * Looked up by id on each read rather than cached, so it follows whichever row view the list
     * has attached at that moment.
     */
    private val listItemPeopleDmBinding: PeopleDmItemBinding
        get() = view?.findViewById<View>(R.id.peopleDmInflate)?.let(PeopleDmItemBinding::bind) ?: detachedDm

    private val sharedViewModel2: PeopleViewModel by sharedGraphViewModel(R.id.swipe_nav_graph)

    /**
     * The base class reads viewModel through this override, so it gets the graph-scoped instance
     * above.
     */
    override fun getViewModel(): PeopleViewModel = sharedViewModel2

    private val preferences: AdjustTracker by inject()
    /**
     * Activity-scoped view model; it carries tutorialShown and the elmeTo preview, which therefore
     * outlive this fragment.
     */
    private val sharedViewModel: AppViewModel by lazy {
        requireActivity().getViewModel<AppViewModel>()
    }
    val mainViewModel: HomeViewModel by navControllerScopedViewModel()

    /**
     * Each emission means the report screen closed, and the keyboard listener is installed again.
     */
    private val reportClosedObservable: Observable<Unit> by inject(named("reportClosedObservable"))

    /**
     * Supplies showTutorial for checkShowTutorial.
     */
    private val navArgs: PeopleFragmentArgs by navArgs()

    val insetsListener: (View, WindowInsets, Initials) -> Unit = { _, _, _ -> }

    override val shouldAdjustToKeyboard = checkAdjustToKeyboard()

    /**
     * An incoming DM takes precedence: the button shows the closed gradient image and its
     * clickability is left untouched. Otherwise it is clickable unless directMessageAvailable is
     * false, with a null user or null flag counting as available, and it is greyed exactly when
     * that flag is false.
     */
    private fun updateMessageButton(state: PeopleViewModel.State.Profile) {
        if (state.user?.incomingDm != null) {
            binding.sendMsgBtn.setImageResource(R.drawable.bg_gradient_closed_message_button)
        } else {
            binding.sendMsgBtn.isClickable = state.user?.directMessageAvailable ?: true
            binding.sendMsgBtn.setImageResource(R.drawable.bg_message_btn)
            if (state.user?.directMessageAvailable == false) {
                GrayscaleHelper.Companion.applyGrayscale(binding.sendMsgBtn)
            } else {
                GrayscaleHelper.Companion.removeGrayscale(binding.sendMsgBtn)
            }
        }
    }

    /**
     * A null user counts as not elmeTo, so it gets the plain like image.
     */
    private fun updateLikeButton(state: PeopleViewModel.State.Profile) {
        // The gradient like image needs both elmeTo and showElmeTo.
        if (state.user?.elmeTo == true && state.showElmeTo) {
            binding.likeBtn.setImageResource(R.drawable.bg_gradient_like_button)
        } else {
            binding.likeBtn.setImageResource(R.drawable.bg_like_btn)
        }
    }

    /**
     * Closed and Hidden hide both the pill and the header. EmptySearch refreshes the pill and
     * hides the header. FeedLimitReached refreshes the pill and makes the toolbar buttons
     * invisible, so they keep their space. Profile refreshes the pill and shows the header and its
     * buttons.
     */
    private fun updateToolbar(state: PeopleViewModel.State) {
        when (state) {
            PeopleViewModel.State.Closed -> {
                hideElmeToPill()
                hideToolbarHeader()
            }
            is PeopleViewModel.State.EmptySearch -> {
                updateElmeToPill()
                hideToolbarHeader()
            }
            PeopleViewModel.State.Hidden -> {
                hideToolbarHeader()
                hideElmeToPill()
            }
            is PeopleViewModel.State.Profile -> {
                updateElmeToPill()
                showToolbarButtons()
            }
            is PeopleViewModel.State.FeedLimitReached -> {
                updateElmeToPill()
                peopleMainToolbarBinding.toolbarButtonGroup.visibility = View.INVISIBLE
            }
        }
    }

    private fun checkShowTutorial() {
        // The tutorial shows at most once: the activity's view model keeps that across decks, the
        // saved state across recreation.
        if (navArgs.showTutorial && !tutorialShown && !sharedViewModel.tutorialShown) {
            TutorialDialogFragment().show(parentFragmentManager, TUTORIAL_DIALOG)
            tutorialShown = true
            sharedViewModel.tutorialShown = true
        }
    }

    private fun hideToolbarHeader() {
        peopleMainToolbarBinding.container.isVisible = false
    }

    /**
     * The overlay is visible only while a blink runs: it is shown when the animator starts and
     * hidden when it ends. playAction sets the overlay image before each start.
     */
    private fun setupActionAnimator() {
        actionAnimator = AnimatorInflater.loadAnimator(requireContext(), R.animator.blink).apply {
            setTarget(binding.overlayAnimation)
            doOnStart { binding.overlayAnimation.isVisible = true }
            doOnEnd { binding.overlayAnimation.isVisible = false }
        }
    }

    private fun setupDimmingView(view: View) {
        // The dimming view asks this provider for views to leave undimmed: the gradient row when
        // the list has one attached, otherwise an empty list.
        binding.peopleDimming.excludedViewProvider = { listOfNotNull(view.findViewById<View>(R.id.peopleGradientDmInflate)) }
        // touches on the dimming layer are forwarded to the direct message views lying under it
        binding.peopleDimming.setOnTouchListener { _, event ->
            val gradientDm = view.findViewById<View>(R.id.peopleGradientDmInflate)
            // These views are looked up again on every touch, because the rows may have been
            // attached, recycled or removed since the last one.
            val incomingMessage = view.findViewById<View>(R.id.incomingDmMessageTextS)
            val matchInstantlyButton = view.findViewById<View>(R.id.matchInstantlyButton)
            val dmSendButton = view.findViewById<View>(R.id.dmSendMsgBtn)
            var handled = false
            // Checked first, so a touch over the match-instantly button goes to it even if the
            // gradient row's bounds also contain the point. Only UP clicks it; MOVE is handed to
            // the incoming message view, and the touch is still reported as unhandled.
            if (matchInstantlyButton != null && matchInstantlyButton.isLaidOut &&
                matchInstantlyButton.boundsOnScreen.contains(event.rawX.toInt(), event.rawY.toInt())
            ) {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> Unit
                    MotionEvent.ACTION_UP -> matchInstantlyButton.performClick()
                    MotionEvent.ACTION_MOVE -> incomingMessage?.dispatchTouchEvent(event)
                }
            } else if (gradientDm != null && gradientDm.isLaidOut &&
                gradientDm.boundsOnScreen.contains(event.rawX.toInt(), event.rawY.toInt())
            ) {
                // Inside the gradient row, the incoming message view gets the whole event, and its
                // result decides whether the dimming layer consumes the touch.
                handled = incomingMessage?.dispatchTouchEvent(event) == true
            } else if (dmSendButton != null && dmSendButton.isLaidOut &&
                dmSendButton.boundsOnScreen.contains(event.rawX.toInt(), event.rawY.toInt())
            ) {
                // The send button is clicked on UP only; DOWN and MOVE are ignored, and handled
                // stays false.
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> Unit
                    MotionEvent.ACTION_UP -> dmSendButton.performClick()
                    MotionEvent.ACTION_MOVE -> Unit
                }
            }
            // When false is returned, the dimming view's own touch handling runs, so its click
            // listener from initClicks, which hides the keyboard, can still fire.
            handled
        }
    }

    private fun setupScrollListener() {
        // The threshold and duration are read once and stay fixed for the listener's lifetime.
        val thresholdPx = resources.getDimensionPixelSize(R.dimen.people_scroll_threshold)
        val animationDuration = resources.getInteger(R.integer.people_send_btn_animation_duration).toLong()
        binding.peopleScroll.addOnScrollListener(OnProfileScrollListener(thresholdPx, animationDuration))
    }

    /**
     * Drops the keyboard listener so keyboard changes no longer touch the list. Then it fades in
     * the search panel and hides the list, the buttons, the feed-limit panel and the hidden panel.
     */
    private fun showEmptySearch() {
        onKeyboardVisibilityChanged = null
        // The fade leaves the list and all its children out, see createFadeTransition.
        TransitionManager.beginDelayedTransition(binding.peopleLayout, createFadeTransition())
        // hideFilters forgets the binding and removes the filters, so each new binding gets them
        // again. commitNow attaches the fragment synchronously.
        if (filterBinding?.rootLayout == null) {
            // First use inflates the stub and attaches a FiltersFragment in search mode into the
            // panel's container.
            filterBinding = ViewPeopleEmptySearchBinding.bind(binding.peopleEmptySearchStub.inflateOnce())
            childFragmentManager.beginTransaction()
                .replace(R.id.filterFragmentContainer, FiltersFragment.newInstanceWithSearch(true))
                .commitNow()
        } else {
            // The panel and its fragment already exist, so it only becomes visible again.
            filterBinding!!.rootLayout.isVisible = true
        }
        binding.peopleScroll.isVisible = false
        binding.buttonsGroup.isVisible = false
        hideEmptyState()
        hideLoading()
    }

    /**
     * A ViewStub inflates once and then leaves the layout; the hide methods forget their bindings,
     * so a later call finds the inflated layout by the stub's inflatedId and shows it again.
     */
    private fun ViewStub.inflateOnce(): View =
        if (parent != null) inflate() else binding.peopleLayout.findViewById<View>(inflatedId)!!.also { it.isVisible = true }

    /**
     * A NON_APPLICABLE status together with missing photos goes to add photos instead of the
     * panel. NON_APPLICABLE with hasAllPhotos true, or any other status, shows the panel.
     */
    private fun showFeedLimitReached(status: ApprovedStatus, hasAllPhotos: Boolean, useDefaultImage: Boolean) {
        Logger2.debug("PeopleFragment showFeedLimitReached if status: $status, hasAllPhotos: $hasAllPhotos")
        if (status == ApprovedStatus.NON_APPLICABLE && !hasAllPhotos) {
            findNavController().navigateSafely(PeopleFragmentDirections.toAddPhotos())
        } else {
            onKeyboardVisibilityChanged = null
            TransitionManager.beginDelayedTransition(binding.peopleLayout, createFadeTransition())
            // The image is set up only when the binding is created; later calls reuse the binding
            // as it is and just show its container.
            if (emptyStateBinding?.container == null) {
                emptyStateBinding = PeopleFeedLimitReachedBinding.bind(binding.peopleFeedLimitReachedStub.inflateOnce())
                emptyStateBinding?.kippoInfinityBtn?.clipToOutline = true
                // The default image gets a background and stroke and takes no click. Otherwise
                // tapping the image opens the Infinity purchase.
                if (useDefaultImage) {
                    emptyStateBinding!!.kippoInfinityBtn.setImageResource(2131230856)
                    emptyStateBinding!!.kippoInfinityBtn.setBackgroundColor(resources.getColor(R.color.background))
                    emptyStateBinding!!.kippoInfinityBtn.strokeWidth = 5.0f
                } else {
                    emptyStateBinding?.kippoInfinityBtn?.setSafeClickListenerDefault {
                        findNavController().navigateSafely(
                            ConversationNavDirections.actionToInfinityPurchasee(false),
                            resources
                        )
                    }
                }
            } else {
                emptyStateBinding!!.container.isVisible = true
            }
            // The title is built as part one, then part two coloured dark sky blue through HTML,
            // then part three, joined as spanned text so the colour span is kept.
            val highlighted = HtmlSpanUtils.colorHtml(
                requireContext(),
                resources.getText(R.string.people_feed_limit_reached_title_2).toString(),
                R.color.dark_sky_blue
            )
            val titleStart = HtmlSpanUtils.run { (
                resources.getText(R.string.people_feed_limit_reached_title_1).toSpanned()).joinSpanned(
                highlighted
            ) }
            val title = HtmlSpanUtils.run { titleStart.joinSpanned(
                resources.getText(R.string.people_feed_limit_reached_title_3).toSpanned()
            ) }
            emptyStateBinding!!.feedLimitReachedTitle.text = title
            binding.peopleScroll.isVisible = false
            binding.buttonsGroup.isVisible = false
            // The filter panel is hidden here, while hideEmptyState is not called, because this
            // panel is the empty-state binding itself.
            hideFilters()
            hideLoading()
        }
    }

    /**
     * Shows the hidden-profile panel, held in loadingBinding. Its switch opens the settings graph.
     * The list, the buttons, the feed-limit panel and the filter panel are hidden.
     */
    private fun showHidden() {
        onKeyboardVisibilityChanged = null
        TransitionManager.beginDelayedTransition(binding.peopleLayout, createFadeTransition())
        if (loadingBinding?.rootLayout == null) {
            loadingBinding = PeopleHiddenBinding.bind(binding.peopleHiddenStub.inflateOnce())
            loadingBinding?.showOnKippoSwitch?.setSafeClickListenerDefault {
                navigateToSettings()
            }
        } else {
            loadingBinding?.rootLayout!!.isVisible = true
        }
        binding.peopleScroll.isVisible = false
        binding.buttonsGroup.isVisible = false
        hideEmptyState()
        hideFilters()
        Logger2.debug("PeopleFragment showHidden")
    }

    /**
     * The pill is shown unless the view model reports elmeTo as hidden.
     */
    private fun updateElmeToPill() {
        peopleMainToolbarBinding.elmeToPill.isVisible = !viewModel.isElmeToHidden()
    }

    private fun showToolbarButtons() {
        peopleMainToolbarBinding.container.isVisible = true
        peopleMainToolbarBinding.toolbarButtonGroup.show()
    }

    /**
     * Ends running item animations before a panel replaces the list, so rows are not left
     * half-animated.
     */
    private fun finishScrollAnimations() {
        binding.peopleScroll.itemAnimator?.endAnimations()
        binding.peopleScroll.dispatchFinishTemporaryDetach()
    }

    fun initClicks() {
        peopleMainToolbarBinding.topReportButton.setSafeClickListenerDefault {
            viewModel.onReportClicked()
        }
        peopleMainToolbarBinding.topFilterButton.setSafeClickListenerDefault {
            findNavController().navigateSafely(PeopleFragmentDirections.toFilters())
        }
        peopleMainToolbarBinding.elmeToPill.setSafeClickListenerDefault {
            viewModel.onElmeToPillClicked()
        }
        // Rewind, pass and like each set the busy flag, close an open gradient row and play their
        // overlay. The flag clears when the blink ends, so taps during the blink are dropped.
        binding.rewindBtn.setSafeClickListenerDefault {
            if (!isActionInProgress) {
                isActionInProgress = true
                closeGradientDm()
                playAction(
                    R.drawable.overlay_rewind,
                    action = { viewModel.onRewind() },
                    onEnd = { isActionInProgress = false }
                )
            }
        }
        binding.passBtn.setSafeClickListenerDefault {
            if (!isActionInProgress) {
                isActionInProgress = true
                closeGradientDm()
                playAction(
                    R.drawable.overlay_pass,
                    action = { viewModel.onPass() },
                    onEnd = { isActionInProgress = false }
                )
            }
        }
        binding.likeBtn.setSafeClickListenerDefault {
            if (!isActionInProgress) {
                isActionInProgress = true
                closeGradientDm()
                // Like waits 500 ms from the blink's start before calling the view model, while
                // rewind and pass post their call with zero delay.
                playAction(
                    R.drawable.overlay_like,
                    { viewModel.onLike() },
                    500L,
                    { isActionInProgress = false }
                )
            }
        }
        // Scrolls to the profile, then waits until a message row is attached. A visible plain DM
        // input gets focus and the keyboard; a visible gradient row is opened and the button
        // switches to the opened image. Each branch checks the visibility of the view's parent.
        binding.sendMsgBtn.setSafeClickListenerDefault {
            scrollToProfile()
            onMessageRow {
                val dmInput = listItemPeopleDmBinding.directMessage
                if ((dmInput.parent as View).isVisible) {
                    dmInput.requestFocus()
                    showKeyboard()
                }
                val gradientDm = listItemPeopleGradientDmBinding.incomingDmMessageContainer
                if ((gradientDm.parent as View).isVisible) {
                    binding.sendMsgBtn.setImageResource(R.drawable.bg_gradient_opened_message_button)
                    gradientDm.callOnClick()
                    scrollToProfile()
                }
            }
        }
        // Sends a click to the gradient row's container, the same view the message button clicks
        // to open it.
        binding.elmeToClose.setOnClickListener {
            listItemPeopleGradientDmBinding.incomingDmMessageContainer.callOnClick()
        }
        binding.peopleDimming.setOnClickListener {
            hideKeyboard()
        }
    }

    /**
     * Runs [action] once the list shows the person's message row, which it lays out (and inflates,
     * off the main thread) only when scrolled to. A person without one has nothing to wait for.
     */
    private fun onMessageRow(action: () -> Unit) {
        if (view?.findViewById<View>(R.id.peopleDmInflate) != null || view?.findViewById<View>(R.id.peopleGradientDmInflate) != null) {
            action()
        } else if (adapter?.list?.any { it is ProfileItem.DirectMessage } == true) {
            // Waits for the next layout and checks again, repeating while the adapter still holds
            // a DirectMessage item. With no such item, the action never runs.
            binding.peopleScroll.doOnNextLayout { onMessageRow(action) }
        }
    }

    /**
     * Stops the job and empties both texts, so a later startEmptySearchAnimation types them from
     * blank.
     */
    private fun cancelEmptySearchAnimation() {
        emptySearchAnimationJob?.cancel()
        if (filterBinding?.rootLayout != null) {
            filterBinding?.firstSearchText?.isVisible = false
            filterBinding?.firstSearchText?.text = null
            filterBinding?.secondSearchText?.isVisible = false
            filterBinding?.secondSearchText?.text = null
        }
    }

    /**
     * Only an open gradient row whose match-instantly button is showing gets the container click;
     * in every other case nothing happens.
     */
    private fun closeGradientDm() {
        val gradientDm = listItemPeopleGradientDmBinding.incomingDmMessageContainer
        if ((gradientDm.parent as View).isVisible &&
            listItemPeopleGradientDmBinding.matchInstantlyButton.isVisible
        ) {
            gradientDm.callOnClick()
        }
    }

    /**
     * When the keyboard shows, the action buttons hide; while the list is visible and has items,
     * it also scrolls to the profile, focuses and selects the DM input and blocks list touches.
     * When the keyboard hides, the buttons return, the input is released, the dimming layer fades
     * out and list touches work again.
     */
    private fun createKeyboardListener(): (Boolean) -> Unit {
        val blockTouches: (View, MotionEvent) -> Boolean = { _, _ -> true }
        return { isKeyboardVisible ->
            binding.buttonsGroup.isVisible = !isKeyboardVisible
            binding.buttonsContainer.isVisible = !isKeyboardVisible
            if (binding.peopleScroll.isVisible) {
                // Assumes the list has an adapter whenever it is visible; the !! throws otherwise.
                if (binding.peopleScroll.adapter?.itemCount!! > 0) {
                    TransitionManager.beginDelayedTransition(binding.peopleLayout, Fade().apply {
                        duration = resources.getInteger(R.integer.people_dm_focus_animation_duration).toLong()
                        addTarget(binding.peopleDimming)
                    })
                    if (isKeyboardVisible) {
                        scrollToProfile()
                        listItemPeopleDmBinding.directMessage.requestFocus()
                        listItemPeopleDmBinding.directMessageContainer.isSelected = true
                        // Consumes every touch on the list, so it cannot scroll while the DM input
                        // has the keyboard.
                        binding.peopleScroll.setOnTouchListener { view, event -> blockTouches(view, event) }
                    } else {
                        listItemPeopleDmBinding.directMessageContainer.isSelected = false
                        listItemPeopleDmBinding.directMessage.clearFocus()
                        binding.peopleDimming.hide()
                        binding.peopleScroll.setOnTouchListener(null)
                    }
                }
            }
        }
    }

    /**
     * Fades the panel swaps while leaving out the list and every child of it.
     */
    private fun createFadeTransition(): Transition {
        return Fade().apply {
            excludeChildren(binding.peopleScroll, true)
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // A preview from the activity scope is forwarded only while elmeTo is not marked open; a
        // null value counts as not open.
        observe(sharedViewModel.elmeToPreview) {
            if (sharedViewModel.elmeToOpened != true) {
                viewModel.updateElmeToPreview(it)
            }
        }

        // For a positive count, all three avatars are hidden, the capped count is set, and the
        // first three or fewer photo URLs fill the avatars in order. For example, two URLs show
        // images one and two and leave the third hidden. A count of zero or less leaves the pill
        // untouched.
        observe(viewModel.elmeToState) {
            if (it.count > 0) {
                peopleMainToolbarBinding.elmeToImage1.visibility = View.INVISIBLE
                peopleMainToolbarBinding.elmeToImage2.visibility = View.INVISIBLE
                peopleMainToolbarBinding.elmeToImage3.visibility = View.INVISIBLE
                val images = listOf(
                    peopleMainToolbarBinding.elmeToImage1,
                    peopleMainToolbarBinding.elmeToImage2,
                    peopleMainToolbarBinding.elmeToImage3
                )
                val count = it.count
                peopleMainToolbarBinding.elmeToPill.isVisible = true
                peopleMainToolbarBinding.elmeToCount.text = MappersKt.toCappedCountString(count)
                it.photoUrls?.let { urls -> urls.take(if (urls.size <= 3) urls.size else 3) }
                    ?.forEachIndexed { index, url ->
                        images[index].loadImage(url)
                        images[index].isVisible = true
                    }
                peopleMainToolbarBinding.elmeToPill.isVisible = true
            }
        }

        observe(viewModel.keyboardListenerEvents) {
            onKeyboardVisibilityChanged = reusableKeyboardListener
        }

        // distinctUntilChanged drops a state equal to the last one, so an identical profile is not
        // rendered again. Any state that does pass stops the empty-search typing first.
        observe(viewModel.state.distinctUntilChanged()) { state ->
            cancelEmptySearchAnimation()
            when (state) {
                is PeopleViewModel.State.Profile -> {
                    onKeyboardVisibilityChanged = reusableKeyboardListener
                    // A fade hiding the list and buttons (the deck went empty just before) ends first: while it
                    // runs, showing them changes nothing, and its end hides them.
                    TransitionManager.endTransitions(binding.peopleLayout)
                    // A new person starts at the top; the one shown again keeps the place read to.
                    showContent(state.user?.id != shownUserId)
                    // Recorded after showContent, so the next Profile state is compared against
                    // this one.
                    shownUserId = state.user?.id
                    renderState(state.items)
                    checkShowTutorial()
                    updateLikeButton(state)
                    updateMessageButton(state)
                    updateToolbar(state)
                }
                is PeopleViewModel.State.EmptySearch -> {
                    // Every non-profile state ends the list animations before its panel covers the
                    // list.
                    finishScrollAnimations()
                    showEmptySearch()
                    startEmptySearchAnimation()
                    updateToolbar(state)
                }
                is PeopleViewModel.State.FeedLimitReached -> {
                    finishScrollAnimations()
                    showFeedLimitReached(state.status, state.hasAllPhotos, state.useDefaultImage)
                    updateToolbar(state)
                }
                PeopleViewModel.State.Hidden -> {
                    finishScrollAnimations()
                    showHidden()
                    updateToolbar(state)
                }
                PeopleViewModel.State.Closed -> {
                    finishScrollAnimations()
                    updateToolbar(state)
                    // Cleared before leaving, so keyboard changes during the closed screen do not
                    // touch the list.
                    onKeyboardVisibilityChanged = null
                    findGlobalNavController().navigateSafely(GlobalDirections.actionToClosed(), resources)
                }
            }
        }

        // Infinite shows an image span over a single space in place of a number. Limited shows
        // profilesLeft, so 7 displays as "7". Any other value leaves the text as it was.
        observe(viewModel.dailyConsumables.distinctUntilChanged()) { consumables ->
            if (consumables == DailyConsumables.Infinite) {
                binding.feedLimitCount.text = SpannableStringBuilder()
                    .inSpans(ImageSpan(requireContext(), 2131231281, 0)) { append(" ") }
            } else if (consumables is DailyConsumables.Limited) {
                binding.feedLimitCount.text = consumables.profilesLeft.toString()
            }
        }

        // Errors are swallowed and retry resubscribes, so one failure does not end navigation.
        // Events are handled on the main thread, and each one hides the keyboard first.
        val navigationDisposable = viewModel.navigationEvents
            .doOnError { }
            .retry()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { event ->
                hideKeyboard()
                // A report opens through the global nav controller with the keyboard listener
                // removed; reportClosedObservable installs it again when the report closes.
                if (event is PeopleViewData.ReportItemViewData) {
                    onKeyboardVisibilityChanged = null
                    findGlobalNavController().navigateSafely(
                        GlobalDirections.actionToReport(
                            ReportNavData.ReportUserNavData(event.userId, event.userFirstName)
                        )
                    )
                } else {
                    // Any event type not matched below goes to the no-DMs screen.
                    val directions = when (event) {
                        is PeopleViewData.DMViewData -> PeopleFragmentDirections.toSendDM(event.photoUrl, event.text)
                        is PeopleViewData.MatchCreatedViewData -> PeopleFragmentDirections.toMatchCreated(event.chat)
                        is PeopleViewData.ElmeToViewData -> when (event.isInfinity) {
                            // Infinity users open likes-you, and the others its paywall with the
                            // like count.
                            true -> PeopleFragmentDirections.toElmeTo()
                            false -> PeopleFragmentDirections.toElmeToPaywall(event.likeCount)
                        }
                        else -> PeopleFragmentDirections.toNoDMs()
                    }
                    findNavController().navigateSafely(directions, resources)
                }
            }
        withinLifecycle(navigationDisposable)

        // Uses the same retry handling. Each sent message plays the message blink, with no action
        // and no busy flag, and hides the keyboard.
        val messageSentDisposable = viewModel.messageSentEvents
            .doOnError { }
            .retry()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                playAction(R.drawable.overlay_message)
                hideKeyboard()
            }
        withinLifecycle(messageSentDisposable)

        observe(reportClosedObservable) {
            onKeyboardVisibilityChanged = reusableKeyboardListener
        }

        // Without a live state handle no result is watched. A non-null chat under MATCH_TO_CHAT
        // opens that conversation and shows the keyboard.
        liveStateHandle?.let { handle ->
            handle.observe("MATCH_TO_CHAT") { chat: Chat? ->
                if (chat != null) {
                    navigateToConversation(ConversationNavData.RecentChatNavData(chat))
                    showKeyboard()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        cancelEmptySearchAnimation()
        if (::delayedAnimationEnd.isInitialized) {
            binding.peopleScroll.removeCallbacks(delayedAnimationEnd)
        }
    }

    /**
     * Every start shows the bottom navigation when the host activity provides it, then reloads the
     * people data. onViewCreated loads the data as well.
     */
    override fun onLifecycleStarted() {
        super.onLifecycleStarted()
        (activity as? BottomNavHost)?.setBottomNavVisible(true)
        viewModel.appScreenLoadEnd()
        viewModel.loadPeopleData()
    }

    /**
     * Hides all three panels on pause; their bindings are forgotten, so the next state shows or
     * rebuilds them.
     */
    override fun onPause() {
        super.onPause()
        hideFilters()
        hideEmptyState()
        hideLoading()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(TUTORIAL_STATE, tutorialShown)
    }

    override fun onStop() {
        super.onStop()
        cancelEmptySearchAnimation()
    }

    /**
     * The toolbar is inflated before initClicks sets listeners on it, and the detached rows exist
     * before the bindings can fall back to them. The view model load comes last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.peopleToolbar.layoutResource = R.layout.people_main_toolbar
        peopleMainToolbarBinding = PeopleMainToolbarBinding.bind(binding.peopleToolbar.inflate())
        // The detached gradient row's root stays invisible, and the scroll listener reads that as
        // no open gradient row.
        detachedGradientDm = PeopleGradientDmItemBinding.inflate(layoutInflater).apply { rootView.isInvisible = true }
        detachedDm = PeopleDmItemBinding.inflate(layoutInflater).apply { rootLayout.isInvisible = true }
        if (savedInstanceState != null) {
            tutorialShown = savedInstanceState.getBoolean(TUTORIAL_STATE)
        }
        binding.buttonsGroup.isVisible = true
        reusableKeyboardListener = createKeyboardListener()
        setupScrollListener()
        setupActionAnimator()
        initClicks()
        setupDimmingView(view)
        loadViewModelState()
        Logger2.debug("PeopleFragment onViewCreated")
    }

    /**
     * Fades the dimming layer and the close button over 500 ms, raising the close button's
     * elevation when the fade starts. Opening focuses and selects the gradient row, shows both
     * views and blocks list touches; closing undoes each step. With no gradient row attached, only
     * the transition is begun.
     */
    private fun setGradientDmDimmed(isClosing: Boolean) {
        val blockTouches: (View, MotionEvent) -> Boolean = { _, _ -> true }
        TransitionManager.beginDelayedTransition(binding.peopleLayout, Fade().apply {
            duration = 500L
            addTarget(binding.peopleDimming)
            addTarget(binding.elmeToClose)
            doOnStart { binding.elmeToClose.elevation = 1.0f }
        })
        view?.findViewById<View>(R.id.peopleGradientDmInflate)?.let { gradientDm ->
            if (!isClosing) {
                gradientDm.requestFocus()
                gradientDm.isSelected = true
                binding.peopleDimming.isVisible = true
                binding.elmeToClose.isVisible = true
                binding.peopleScroll.setOnTouchListener { view, event -> blockTouches(view, event) }
            } else {
                gradientDm.isSelected = false
                gradientDm.clearFocus()
                binding.peopleDimming.isVisible = false
                binding.elmeToClose.isVisible = false
                binding.peopleScroll.setOnTouchListener(null)
            }
        }
    }

    /**
     * Sets the overlay image and restarts the shared blink. action is posted to the list delay ms
     * after the start, not after the end. onEnd is attached as a one-shot listener that removes
     * itself when the blink ends.
     */
    private fun playAction(
        @DrawableRes drawable: Int,
        action: (() -> Unit)? = null,
        delay: Long = 0L,
        onEnd: (() -> Unit)? = null
    ) {
        binding.overlayAnimation.setImageResource(drawable)
        actionAnimator.start()
        if (action != null) {
            binding.peopleScroll.postDelayed({ action() }, delay)
        }
        if (onEnd != null) {
            actionAnimator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    animation.removeListener(this)
                    onEnd()
                }
            })
        }
    }

    private fun navigateToConversation(data: ConversationNavData) {
        findNavController().navigateSafely(ConversationNavDirections.actionToChats(data))
    }

    private fun clickFilterButton() {
        peopleMainToolbarBinding.topFilterButton.performClick()
    }

    private fun gotoUpgradeGold() {
        mainViewModel.openUpgradeGold()
    }

    /**
     * Opens the settings graph with a plain navigate call.
     */
    private fun navigateToSettings() {
        findNavController().navigate(R.id.settings_nav_graph)
    }

    private fun hideElmeToPill() {
        peopleMainToolbarBinding.elmeToPill.hide()
    }

    private fun loadViewModelState() {
        viewModel.loadPeopleData()
    }

    /**
     * Puts adapter position 2 one pixel below the top of the list, if the layout manager is
     * linear; otherwise nothing moves.
     */
    private fun scrollToProfile() {
        (binding.peopleScroll.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(2, 1)
    }

    private fun startEmptySearchAnimation() {
        // Suspends while the view is below started. If the filter panel was never inflated it
        // returns at once. Otherwise it animates the first line, then the second after 500 ms.
        emptySearchAnimationJob = viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            if (filterBinding?.rootLayout == null) {
                return@launchWhenStarted
            }
            filterBinding?.firstSearchText?.isVisible = true
            filterBinding?.firstSearchText?.animateResource(R.string.people_empty_search_block_1)
            delay(500L)
            filterBinding?.secondSearchText?.isVisible = true
            filterBinding?.secondSearchText?.animateResource(R.string.people_empty_search_block_2)
            delay(500L)
        }
    }

    private fun checkAdjustToKeyboard(): Boolean {
        return hideKeyboard()
    }

    /**
     * Adapter callbacks for the message rows. Expanding or collapsing the gradient row scrolls to
     * the profile, dims or undims, and swaps the button image. Text changes and send requests go
     * straight to the view model.
     */
    override fun getListener(): PeopleAdapter.PeopleAdapterListener {
        return object : PeopleAdapter.PeopleAdapterListener {
            override fun onExpandChanged(isClosing: Boolean) {
                scrollToProfile()
                setGradientDmDimmed(isClosing)
                binding.sendMsgBtn.setImageResource(
                    if (isClosing) R.drawable.bg_gradient_closed_message_button else R.drawable.bg_gradient_opened_message_button
                )
            }

            /**
             * Clicks the gradient row and its binding's root, undims, and reports the closed DM to
             * the view model.
             */
            override fun onDismiss() {
                view?.findViewById<View>(R.id.peopleGradientDmInflate)?.callOnClick()
                listItemPeopleGradientDmBinding.rootView.performClick()
                setGradientDmDimmed(true)
                viewModel.onDmClosed()
            }

            override fun onSendRequested() {
                viewModel.onDmSendClicked()
            }

            override fun onTextChanged(newText: String) {
                viewModel.onDmTextChanged(newText)
            }
        }
    }

    /**
     * Fades the send button out once the list scrolls past thresholdPx and back in above it, but
     * only while no visible gradient row is attached.
     */
    private inner class OnProfileScrollListener(
        private val thresholdPx: Int,
        private val animationDuration: Long
    ) : RecyclerView.OnScrollListener() {
        /**
         * Keeps a new fade from starting while one is still running.
         */
        private var isAnimating = false

        private val isGradientDmVisible: Boolean? =
            view?.findViewById<View>(R.id.peopleGradientDmRoot)?.isVisible

        /**
         * Created on first use, so the button binding is only read after the first scroll that
         * needs it.
         */
        private val hideAnimator: Animator by lazy {
            ObjectAnimator.ofFloat(binding.sendMsgBtn, View.ALPHA, 1f, 0f).apply {
                duration = animationDuration
                doOnStart { isAnimating = true }
                doOnEnd {
                    binding.sendMsgBtn.isInvisible = true
                    isAnimating = false
                }
            }
        }

        private val showAnimator: Animator by lazy {
            ObjectAnimator.ofFloat(binding.sendMsgBtn, View.ALPHA, 0f, 1f).apply {
                duration = animationDuration
                doOnStart {
                    isAnimating = true
                    binding.sendMsgBtn.isInvisible = false
                }
                doOnEnd { isAnimating = false }
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val scrolledPastThreshold = recyclerView.computeVerticalScrollOffset() > thresholdPx
            // Acts only when the button's state disagrees with the offset. With a threshold of 200
            // px, an offset of 300 px and a visible button, the hide fade starts; scrolling back
            // to 150 px with the button invisible starts the show fade.
            if ((binding.sendMsgBtn.visibility == View.INVISIBLE) != scrolledPastThreshold && !isAnimating) {
                // With no gradient row attached, the binding falls back to the invisible detached
                // copy, so this check passes.
                if (listItemPeopleGradientDmBinding.rootView.visibility == View.INVISIBLE) {
                    (if (scrolledPastThreshold) hideAnimator else showAnimator).start()
                }
            }
            // Redrawn on every scroll, since the excluded gradient row moves with the list.
            binding.peopleDimming.invalidate()
        }
    }
}
