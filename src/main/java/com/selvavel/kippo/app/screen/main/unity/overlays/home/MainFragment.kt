/*
 * Hosts the home screen's nested navigation and bottom bar, and routes view-model streams,
 * notification intents, link events and wallet replies to either that nested controller or the
 * Unity bridge. initViews takes the NavController from the child NavHostFragment, and
 * requireNavController, navigateWith and the view-model delegate all dereference it, so none of
 * them may run before initViews or after onDestroyView nulls it again. Overlay targets and
 * notification actions end in navigateWith on the nested graph or in startGraphActivity, which
 * opens profile and settings graphs in a separate GraphActivity. Unity receives the current user,
 * app links and wallet addresses, and its wallet-connect events launch whatever intent
 * PhantomHandler.connect() yields.
 */
package com.selvavel.kippo.app.screen.main.unity.overlays.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.annotation.NavigationRes
import androidx.core.view.updatePadding
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.navigation.main.MainFragmentArgs
import app.screen.base.BaseActivity
import app.flow.BooleanStream
import com.selvavel.kippo.R
import com.selvavel.kippo.R.id as ViewIds
import com.selvavel.kippo.app.GraphActivity
import com.selvavel.kippo.app.entities.ConversationNavData
import com.selvavel.kippo.app.ext.navControllerScopedViewModel
import com.selvavel.kippo.domain.entities.CurrentUser
import com.selvavel.kippo.domain.entities.NotificationPayload
import app.ui.binding.MainFragmentBinding
import app.nav.directions.ConversationNavDirections
import io.reactivex.Observable
import notifications.LinkHandler
import app.notifications.NotificationHelper
import org.koin.android.ext.android.inject
import app.common.IntentDispatcher
import app.ext2.setBadgeWithNumber
import app.ext2.doOnApplyInsets
import app.ext2.hide
import app.ext2.removeBadge
import app.ext2.NavExtensionsKt
import app.ext2.show
import app.ext2.setBadge
import app.ext.tryOrNull
import app.phantom.PhantomHandler
import com.selvavel.kippo.app.unity.UnityManager
import com.selvavel.kippo.domain.entities.phantom.PhantomResponse

class MainFragment :
    BaseActivity<MainViewModel>(R.layout.fragment_main, MainViewModel::class) {
    private var navController: NavController? = null

    /**
     * Throws a NullPointerException if read before initViews sets the controller or after
     * onDestroyView clears it.
     */
    private val requireNavController get() = navController!!

    /**
     * Bottom-menu item ids paired with the ids setupBottomNavigation switches to; the profile item
     * points at a single destination rather than a nested graph.
     */
    private val navItemToGraph =
        mapOf(
            R.id.chat_nav_item to R.id.chat_nav_graph,
            R.id.swipe_nav_item to R.id.swipe_nav_graph,
            R.id.profile_nav_item to R.id.settingsHubFragment,
        )
    /**
     * The lambda runs when the delegate is first read, so getViewModel() must not be called before
     * initViews has set the controller.
     */
    private val scopedViewModel: MainViewModel by navControllerScopedViewModel { requireNavController }

    override fun getViewModel(): MainViewModel = scopedViewModel
    private lateinit var binding: MainFragmentBinding
    private val navArgs: MainFragmentArgs by navArgs()

    private val bottomNavHandler by inject<BooleanStream>()

    private val linkHandler by inject<LinkHandler>()

    private val urlOpener by inject<IntentDispatcher>()

    private val phantom by inject<PhantomHandler>()

    /**
     * Looked up again on every access with the current activity, so it throws if the fragment is
     * detached.
     */
    private val unity get() = UnityManager.getInstance(requireActivity())

    fun startGraphActivity(
        @NavigationRes navGraph: Int,
        destinationArgs: Bundle? = null,
    ) {
        startActivity(
            GraphActivity.Builder(requireContext())
                .setNavGraphId(navGraph)
                .setStartDestinationArgs(destinationArgs)
                .build(),
        )
    }

    private fun initViews() {
        // Padding is rebuilt from the initial value on each inset pass instead of added to the
        // current one, so an initial 8 px with a 24 px status bar stays 32 px however often insets
        // arrive.
        binding.rootLayout.doOnApplyInsets { v, insets, initialState ->
            v.updatePadding(
                top = initialState.padding.top + insets.systemWindowInsetTop,
            )
        }
        val navHostFragment: NavHostFragment =
            (childFragmentManager.findFragmentById(R.id.homeTabNavHost) as NavHostFragment)
        navController = navHostFragment.navController

        // The child manager's primary navigation fragment is the one the fragment framework lets
        // handle back-stack pops among its children.
        childFragmentManager.beginTransaction().setPrimaryNavigationFragment(
            childFragmentManager.findFragmentById(
                R.id.homeTabNavHost,
            ),
        ).commit()
        // Starts hidden; the userData observer or the bottomNavHandler stream shows it later.
        binding.bottomNavigation.hide()
        NavExtensionsKt.setupBottomNavigation(
            binding.bottomNavigation, navController!!,
            navItemToGraph,
        )
    }

    override fun observeViewModel() {
        observe(bottomNavHandler.observe().distinctUntilChanged()) { showBottomNav ->
            binding.bottomNavigation.visibility = if (showBottomNav) View.VISIBLE else View.GONE
        }

        // CHAT receives the payload only if it is a ConversationNavData; a failed cast or a
        // throwing toNullable becomes null. PROFILE and SETTINGS open a new activity, while SWIPE
        // and INFINITY stay in the nested graph.
        observe(viewModel.overlayTargets) { (target, data) ->
            when (target) {
                MainViewModel.OverlayTarget.CHAT -> {
                    navigateWith(
                        ConversationNavDirections.actionToChats(
                            tryOrNull { data.toNullable() as? ConversationNavData },
                        ),
                    )
                }

                MainViewModel.OverlayTarget.PROFILE -> startGraphActivity(R.navigation.overlay_profile)
                MainViewModel.OverlayTarget.SWIPE -> navigateWith(
                    ConversationNavDirections.actionToSwipe(),
                )

                MainViewModel.OverlayTarget.SETTINGS -> startGraphActivity(R.navigation.overlay_settings)
                MainViewModel.OverlayTarget.INFINITY -> navigateWith(
                    ConversationNavDirections.actionToInfinityPurchasee(),
                )

                else -> {}
            }
        }
        observe(viewModel.userData.distinctUntilChanged()) { user ->
            if (requireActivity().intent.isJoinSpaceIntent()) return@observe
            // The findItem check makes the removal happen once: the first non-dating emission
            // hides the bar, drops the swipe item and shows the bar again 500 ms later, and later
            // emissions find no item and go straight to show().
            if (user.isNonDating &&
                binding.bottomNavigation.menu
                    .findItem(
                        ViewIds.swipe_nav_item,
                    ) != null
            ) {
                binding.bottomNavigation.hide()
                binding.bottomNavigation.menu.removeItem(ViewIds.swipe_nav_item)
                binding.bottomNavigation.postDelayed({ binding.bottomNavigation.show() }, 500)
            } else {
                binding.bottomNavigation.show()
            }
            // markHandled is called only when the intent carries no notification type, so a
            // notification launch stays pending for handleNotificationIntent.
            if (viewModel.isIntentPending()) {
                val mainIntent = requireActivity().intent
                // handle this only if there is no action desired to be performed in a push-notification!
                if (!NotificationHelper.hasNotificationType(mainIntent)) {
                    if (user.isDating) {
                        viewModel.showDatingPage()
                    } else {
                        binding.bottomNavigation.selectedItemId = ViewIds.profile_nav_item
                    }
                    viewModel.markHandled()
                }
            }
        }
        // Not filtered by distinctUntilChanged; repeated emissions do not reopen a notification
        // because handleNotificationIntent clears the intent after its first use.
        observe(viewModel.userData) { user ->
            handleNotificationIntent(requireActivity().intent, user.id)
        }

        // combineLatest waits until both streams have emitted, and premium changes alone pass the
        // user filter. With 3 swipes left and no premium the badge shows 3; at 0 swipes, or with
        // any premium, it is removed.
        observe(
            Observable.combineLatest(
                viewModel.currentUser.distinctUntilChanged(CurrentUser::hasAnyPremium),
                viewModel.remainingSwipes,
            ) { user: CurrentUser, remainingSwipes: Int ->
                user.hasAnyPremium to remainingSwipes
            },
        ) { (isProUser, remainingSwipes) ->
            if (remainingSwipes > 0 && !isProUser) {
                binding.bottomNavigation.setBadgeWithNumber(ViewIds.swipe_nav_item, remainingSwipes)
            } else {
                binding.bottomNavigation.removeBadge(ViewIds.swipe_nav_item)
            }
        }

        observe(viewModel.currentUser) { com.selvavel.kippo.app.unity.UnityManager.getInstance(requireActivity()).setPlayer(it) }
        observe(linkHandler.linkEvents) { (action, bundle) ->
            if (bundle == null) return@observe
            openNotification(action, bundle)
        }
        observe(urlOpener.appLinks) { unity.setDeepLink(it.toString()) }
        // Unity's connect button opens the wallet; its reply (kept by PhantomHandler) gives Unity the address.
        observe(unity.getWalletConnectState().flatMapSingle { phantom.connect() }) { startActivity(it) }
        // Only Connect replies are forwarded; other response types are ignored here.
        observe(phantom.getResponses().ofType(PhantomResponse.Connect::class.java)) { unity.setWalletAddress(it.walletAddress) }
        observe(viewModel.chatNavVisible) { visible ->
            if (visible == true) {
                binding.bottomNavigation.setBadge(ViewIds.chat_nav_item)
            } else {
                binding.bottomNavigation.removeBadge(ViewIds.chat_nav_item)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = MainFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the controller of the destroyed view; a new one is taken in the next initViews.
        navController = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        registerBackHandler()
    }

    private fun registerBackHandler() {
        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // is not registered twice across view recreation.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Pops the nested tab stack first; only when that leaves it empty is the outer
                    // controller hosting this fragment popped, and the activity finishes when that
                    // one is empty as well.
                    requireNavController.popBackStack()
                    if (navController!!.currentBackStackEntry == null) {
                        val homeNavController = findNavController()
                        homeNavController.popBackStack()
                        // close if its final entry
                        if (homeNavController.currentBackStackEntry == null) {
                            requireActivity().finish()
                        }
                    }
                }
            },
        )
    }

    private fun handleNotificationIntent(
        intent: Intent?,
        recipientId: Int,
    ) {
        // The caller passes the activity intent, which is the same object cleared below, so each
        // notification is opened only once.
        if (intent.hasNotificationAction()) {
            // The sender and the space are in the payload bundle NotificationHelper put on the intent.
            val (action, payload) = NotificationHelper.splitIntent(intent!!)
            if (payload != null) openNotification(action, payload)
            NotificationHelper.clearIntent(requireActivity().intent)
        }
    }

    private fun Intent?.hasNotificationAction(): Boolean {
        // A null intent, empty extras, an empty action or a missing notification type each give
        // false.
        if (this == null) return false
        val extras = extras
        return extras?.isEmpty == false && action?.isNotEmpty() == true && NotificationHelper.hasNotificationType(this)
    }

    /** A join-space tap joins its space in Unity; a chat tap opens the conversation it names. */
    private fun openNotification(action: NotificationPayload.Actions, payload: Bundle) {
        // DEFAULT does nothing, JOIN_SPACE goes to Unity, and every other action opens chats with
        // nav data extracted from the payload for that action.
        when (action) {
            NotificationPayload.Actions.DEFAULT -> {}
            NotificationPayload.Actions.JOIN_SPACE -> unity.joinSpace(NotificationHelper.extractSpacePayload(payload))
            else -> navigateWith(ConversationNavDirections.actionToChats(NotificationHelper.extractNavData(action, payload)))
        }
    }

    /**
     * True only for an intent that passes hasNotificationAction and whose action string parses to
     * JOIN_SPACE.
     */
    private fun Intent?.isJoinSpaceIntent() =
        hasNotificationAction() && NotificationHelper.parseAction(this?.action) == NotificationPayload.Actions.JOIN_SPACE

    private fun navigateWith(
        directions: NavDirections,
        navOptions: NavOptions? = null,
    ) {
        // Navigates within the nested tab graph, not the controller hosting this fragment; throws
        // if the view is not created.
        navController!!.navigate(directions, navOptions)
    }
}
