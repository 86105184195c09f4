/*
 * A Media3 player listener that handles playback state changes only by passing them to the default
 * handler.
 */
package com.selvavel.kippo.app.screen.onboarding.welcome

import androidx.media3.common.Player

class PlaybackListener : Player.Listener {
    override fun onPlaybackStateChanged(playbackState: @Player.State Int) {
        super.onPlaybackStateChanged(playbackState)
    }
}
