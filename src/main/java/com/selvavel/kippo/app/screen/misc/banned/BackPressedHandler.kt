package com.selvavel.kippo.app.screen.misc.banned

import androidx.activity.OnBackPressedCallback

/**
 * Enabled at construction, and never disabled here.
 */
class BackPressedHandler : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        // Back presses are swallowed on this screen.
    }
}
