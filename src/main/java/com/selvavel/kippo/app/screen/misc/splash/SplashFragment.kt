/*
 * Holds the splash image with no bottom navigation while SplashViewModel decides the start. Each
 * destination it emits is turned into a navigation action and followed from here.
 */
package com.selvavel.kippo.app.screen.misc.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.ext2.navigate
import app.nav.directions.GlobalDirections
import app.screen.base.BaseActivity
import app.ui.binding.SplashFragmentBinding
import com.selvavel.kippo.R

/** The app's first screen: shows the splash image until [SplashViewModel] knows where to go. */
class SplashFragment : BaseActivity<SplashViewModel>(R.layout.fragment_splash, SplashViewModel::class) {

    /**
     * Hidden, since nobody is signed in yet when this screen shows.
     */
    override val showBottomNav: Boolean = false

    /** The splash makes the update check itself. */
    override val checkForUpdates: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        SplashFragmentBinding.inflate(inflater, container, false).root

    override fun observeViewModel() {
        super.observeViewModel()
        // navigation is a BehaviorRelay, so a view that subscribes after the decision still
        // receives it.
        observe(viewModel.navigation) { destination ->
            val directions = when (destination) {
                SplashViewModel.Destination.UPDATE -> GlobalDirections.appUpdate()
                SplashViewModel.Destination.LOGIN -> SplashFragmentDirections.factory.actionToLoginNavGraph()
                SplashViewModel.Destination.BANNED -> GlobalDirections.banned()
                // Entering main from the splash always marks the user as not new and the start as
                // a cold boot.
                SplashViewModel.Destination.HOME ->
                    SplashFragmentDirections.factory.actionToMainNavGraph(newUser = false, coldBoot = true)
            }
            navigate(findNavController(), directions, resources)
        }
    }
}
