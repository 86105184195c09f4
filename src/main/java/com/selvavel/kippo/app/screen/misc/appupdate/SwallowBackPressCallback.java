/*
 * Back-press callback that consumes the event and does nothing.
 */
package com.selvavel.kippo.app.screen.misc.appupdate;

import androidx.activity.OnBackPressedCallback;

public final class SwallowBackPressCallback extends OnBackPressedCallback {
    public SwallowBackPressCallback() {
        // Enabled from construction, so it intercepts back presses as soon as it is added.
        super(true);
    }

    @Override
    public void handleOnBackPressed() {
        //DO NOTHING:
    }
}
