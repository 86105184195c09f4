/*
 * A screen for building a profile, with a two-page pager (BUILD and PREVIEW) tied to a tab layout.
 * The pager cannot be swiped, so pages change only through the tabs. Tab selections are passed to
 * the screen's view model, and picking PREVIEW also refreshes the preview in the graph-scoped
 * builder view model. That builder model's streams drive leaving the screen, whether the save
 * button is enabled, and the previews sent to the account view model. The back button and system
 * back take the same route, chosen by whether the screen was opened from sign-up.
 */
package com.selvavel.kippo.app.screen.main.profiles.builder.main

import app.account.viewmodel.AccountRefreshViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import app.screen.base.BaseActivity
import app.profile.cards.BuildViewModel
import com.selvavel.kippo.R
import com.selvavel.kippo.app.ext.navControllerScopedViewModel
import com.selvavel.kippo.app.ext.safeNavigate
import com.selvavel.kippo.app.ext.setSafeClickListenerDefault
import com.selvavel.kippo.app.ext.sharedGraphViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.ui.binding.ProfileBuilderBinding
import app.nav.directions.BuildProfileArgs
import app.tabs.OnboardingPagerAdapter
import java.util.concurrent.atomic.AtomicBoolean

class ProfileBuilderFragment :
    BaseActivity<SplashViewModel>(R.layout.fragment_profile_builder, SplashViewModel::class) {

    /**
     * Assigned in onCreateView and used up to onDestroyView.
     */
    lateinit var binding: ProfileBuilderBinding

    // Scoped to the build-profile navigation graph
    private val builderViewModel: BuildViewModel by sharedGraphViewModel(R.id.build_profile_nav_graph)

    // Scoped to the current graph of the NavController
    private val profileViewModel: AccountRefreshViewModel by navControllerScopedViewModel()

    /**
     * Kept so onDestroyView can detach it, and rebuilt each time initViewPager runs.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * When true, leaving the screen goes to the main fragment instead of popping the back stack.
     */
    private var fromNavGraph = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ProfileBuilderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the adapter and detaching the mediator drops the pager and tab references to
        // the destroyed view, so a recreated view starts from a fresh setup.
        binding.profileBuilderPager.adapter = null
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewPager()
        initClicks()

        // With no arguments this stays false, so navigateBack falls back to navigateUp.
        fromNavGraph = arguments?.let { BuildProfileArgs.fromBundle(it) }?.isFromSignUp ?: false

        registerBackCallback()
    }

    private fun registerBackCallback() {
        // Bound to viewLifecycleOwner so the callback is removed with the view, and it is always
        // enabled, so system back always goes through navigateBack.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigateBack()
                }
            }
        )
    }

    private fun initViewPager() {
        binding.profileBuilderPager.adapter = OnboardingPagerAdapter(this)
        // Swiping is off, so only tab selection changes the page.
        binding.profileBuilderPager.isUserInputEnabled = false
        // With two pages, a limit of one keeps both pages alive together.
        binding.profileBuilderPager.offscreenPageLimit = 1

        binding.profileBuilderTabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            // The first selection comes from the initial setup, not from the user
            private val firstSelection = AtomicBoolean(true)
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (firstSelection.get()) {
                    firstSelection.set(false)
                    return
                }
                // The tag is the Page name set by the mediator below, so valueOf maps it back:
                // position 1 gives the tag "PREVIEW" and so Page.PREVIEW.
                viewModel.selectPage(SplashViewModel.Page.valueOf(tab.tag as String))
                // Opening the preview rebuilds it from the current edits and closes the keyboard
                // left open from the build page.
                if (SplashViewModel.Page.valueOf(tab.tag as String) == SplashViewModel.Page.PREVIEW) {
                    builderViewModel.refreshPreview()
                    hideKeyboard()
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}

            override fun onTabUnselected(tab: TabLayout.Tab) {}
        })

        tabLayoutMediator =
            TabLayoutMediator(
                binding.profileBuilderTabLayout,
                binding.profileBuilderPager
            ) { tab, position ->
                val page = if (position == 0) SplashViewModel.Page.BUILD else SplashViewModel.Page.PREVIEW
                // Position 0 is BUILD and every other position is PREVIEW.
                tab.text = when (page) {
                    SplashViewModel.Page.BUILD -> getString(R.string.tab_build)
                    SplashViewModel.Page.PREVIEW -> getString(R.string.tab_preview)
                }
                // Storing the enum name lets the tab listener recover the page without relying on
                // the tab's position.
                tab.tag = page.name
            }.also { it.attach() }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Every reset event leaves the screen by the same route as the back button.
        observe(builderViewModel.resetStream) { navigateBack() }
        // distinctUntilChanged skips repeated values, so the button is updated only when the
        // unsaved state flips.
        observe(builderViewModel.hasUnsavedChangesStream.distinctUntilChanged()) { enable ->
            binding.saveBtn.isEnabled = enable
        }
        // Each new list of profile items is passed on as previews to the account view model.
        observe(builderViewModel.profileItemsStream) { profileViewModel.postPreviews(it) }
    }

    private fun initClicks() {
        binding.backBtn.setSafeClickListenerDefault { navigateBack() }
        binding.saveBtn.setSafeClickListenerDefault { save() }
    }

    private fun navigateBack() {
        // After sign-up, going back goes straight to the main fragment instead of returning to an
        // earlier screen.
        if (fromNavGraph) {
            findNavController().safeNavigate(
                ProfileBuilderFragmentDirections.toMainFragment()
            )
        } else {
            findNavController().navigateUp()
        }
    }

    /**
     * Requests a profile save operation through the view model.
     * This function should be invoked when the user initiates a save action.
     */
    private fun save() {
        builderViewModel.save()
    }
}
