/*
 * Shows the end-of-signup screen: a welcome name and an avatar preview from
 * OnboardingCompleteViewModel, plus two buttons that both call proceed and differ only in the
 * newUser flag. onCreateView must run before onViewCreated, because the preview binding is bound
 * from a view inside the screen binding. Each navigation value is mapped to NavDirections and
 * acknowledged with onNavigationHandled. The navigate call then waits for navigationFinished to
 * emit. Every view-model stream is moved to the Android main thread before it touches views.
 */
package com.selvavel.kippo.app.screen.onboarding.complete

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.navigation.fragment.findNavController
import com.selvavel.kippo.R
import app.ext2.Initials
import app.ext2.doOnApplyInsets
import app.ext2.navigate
import app.ext2.setSafeClickListenerDefault
import app.glide.GlideApp
import app.nav.directions.GlobalDirections
import app.nav.directions.MainNavDirections
import app.screen.base.BaseActivity
import app.ui.binding.ProfilePreviewBinding
import app.ui.binding.SignupCompleteBinding
import io.reactivex.android.schedulers.AndroidSchedulers

class SignupCompleteFragment :
    BaseActivity<OnboardingCompleteViewModel>(
        R.layout.fragment_signup_complete,
        OnboardingCompleteViewModel::class
    ) {

    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var fragmentSignupCompleteBinding: SignupCompleteBinding
    /**
     * Bound in onViewCreated from the included profilePreview view, so any use before that throws.
     */
    private lateinit var viewProfilePreviewBinding: ProfilePreviewBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentSignupCompleteBinding = SignupCompleteBinding.inflate(inflater, container, false)
        return fragmentSignupCompleteBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewProfilePreviewBinding = ProfilePreviewBinding.bind(fragmentSignupCompleteBinding.profilePreview)
        // Margins are rebuilt from the initial margins plus the system window insets; see
        // InsetsMarginListener.
        fragmentSignupCompleteBinding.root.doOnApplyInsets(InsetsMarginListener)
        // The preview here shows only the avatar, so both slanted cards are hidden.
        viewProfilePreviewBinding.slantedCardTop.visibility = View.GONE
        viewProfilePreviewBinding.slantedCardBottom.visibility = View.GONE
        initClicks()
    }

    /**
     * Neither button navigates directly; the destination comes back later on viewModel.navigation.
     */
    fun initClicks() {
        fragmentSignupCompleteBinding.buildProfileButton.setSafeClickListenerDefault {
            viewModel.proceed(newUser = true)
        }
        fragmentSignupCompleteBinding.maybeLaterButton.setSafeClickListenerDefault {
            viewModel.proceed(newUser = false)
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // clearOnDetach makes Glide clear the avatar request when the image view is detached from
        // its window.
        viewModel.profilePreviewUrl
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { url ->
                GlideApp.with(viewProfilePreviewBinding.slantedAvatar)
                    .load(Uri.parse(url))
                    .into(viewProfilePreviewBinding.slantedAvatar)
                    .clearOnDetach()
            }
            .withinLifecycle()

        viewModel.welcomeName
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { name ->
                fragmentSignupCompleteBinding.welcomeName.text = name
            }
            .withinLifecycle()

        viewModel.navigation
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { destination ->
                val directions = when (destination) {
                    // HOME always opens the main graph with newUser = true. Any value other than
                    // HOME or BANNED opens the build-profile graph marked as coming from signup.
                    OnboardingCompleteViewModel.Destination.HOME -> MainNavDirections.mainNavGraph(
                        newUser = true
                    )
                    OnboardingCompleteViewModel.Destination.BANNED -> GlobalDirections.banned()
                    else -> SignupCompleteFragmentDirections.toBuildProfileNav(true)
                }
                viewModel.onNavigationHandled()
                // Navigation is deferred until navigationFinished emits, and each emission calls
                // navigate. A new subscription is added for every destination received.
                viewModel.navigationFinished
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { navigate(findNavController(), directions, resources) }
                    .withinLifecycle()
            }
            .withinLifecycle()
    }

    object InsetsMarginListener :
        Function3<View, WindowInsets, Initials, Unit> {
        override fun invoke(
            v: View,
            inset: WindowInsets,
            initial: Initials
        ) {
            // Example: a top inset of 24 and an initial top margin of 16 give topMargin 40.
            // Because the inset is added to the initial margin and not the current one, applying
            // it again gives the same result.
            val lp = v.layoutParams as ViewGroup.MarginLayoutParams
            lp.topMargin = inset.systemWindowInsetTop + initial.margins.top
            lp.bottomMargin = inset.systemWindowInsetBottom + initial.margins.bottom
        }
    }
}
