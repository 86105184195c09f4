package com.selvavel.kippo.app.screen.main.unity.overlays

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.UnityDopeOverlayBinding

/**
 * The dope space overlay (destination dopeOverlay). AppActivity sets the overlay and fragment flags
 * while it is shown.
 */
class DopeOverlayFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        UnityDopeOverlayBinding.inflate(inflater, container, false).root
}
