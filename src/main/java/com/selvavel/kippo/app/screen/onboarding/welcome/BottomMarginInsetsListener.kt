/*
 * Sets a view's bottom margin to a fixed addition plus the window's bottom system inset, never
 * below a minimum, as a function that can be passed as an insets callback.
 */
package com.selvavel.kippo.app.screen.onboarding.welcome

import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import app.ext2.Initials

class BottomMarginInsetsListener(
    private val addition: Int,
    private val minMargin:
    Int
) : (View, WindowInsets, Initials) -> Unit {
    override fun invoke(view: View, insets: WindowInsets, initialState: Initials) {
        // Views whose layout params carry no margins are left unchanged.
        val layoutParams = view.layoutParams as? ViewGroup.MarginLayoutParams
        if (layoutParams != null) {
            val bottomMargin = addition + insets.systemWindowInsetBottom
            // Example: addition 16 and inset 48 give 64, so with minMargin 80 the margin becomes
            // 80.
            val marginBottom = if (bottomMargin >= minMargin) bottomMargin else minMargin
            layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, marginBottom)
            view.layoutParams = layoutParams
        }
    }
}
