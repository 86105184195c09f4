package com.selvavel.kippo.app.screen.main.unity.overlays

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.OverlayUnityArcadeBinding

/**
 * The arcade overlay (destination arcadeOverlay): the inviter's and invited player's profiles over
 * the arcade scene. AppActivity sets the overlay flag while a screen is opened above it.
 */
class ArcadeOverlayFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        OverlayUnityArcadeBinding.inflate(inflater, container, false).root
}
