/*
 * Shows the banned screen: it inflates its binding, pads the root by the system insets, animates
 * the two body texts in turn with a blinking cursor, and consumes back presses while its view
 * exists. The binding is lateinit, so onCreateView must run before onViewCreated touches it.
 */
package com.selvavel.kippo.app.screen.misc.banned

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope
import app.screen.base.BaseFragment2
import app.ui.binding.BannedFragmentBinding
import com.selvavel.kippo.R
import app.ext2.doOnApplyInsets
import kotlinx.coroutines.delay

class BannedFragment: BaseFragment2(R.layout.fragment_banned) {
    private lateinit var binding: BannedFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BannedFragmentBinding.inflate(inflater, container, false)
        return binding.rootLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Top and bottom padding become the system inset plus the base padding kept in initials,
        // so the layout keeps its own spacing on top of the insets.
        binding.rootLayout.doOnApplyInsets { v, windowInsets, initials ->
            v.updatePadding(
                top = windowInsets.systemWindowInsetTop + initials.padding.top,
                bottom = windowInsets.systemWindowInsetBottom + initials.padding.bottom
            )
        }

        // Tied to the view lifecycle, so the sequence is cancelled when the view is destroyed;
        // body2 starts one second after body1's animateResource call returns.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            binding.body1.animateResource(R.string.banned_body_1)
            delay(1000)
            binding.body2.animateResource(R.string.banned_body_2)
            (binding.cursor.background as AnimationDrawable).start()
        }

        // BackPressedHandler is enabled and does nothing, so back presses are consumed;
        // registering with viewLifecycleOwner removes it when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackPressedHandler())
    }

}
