/*
 * A horizontal list layout manager that reports it cannot scroll horizontally, which stops touch
 * drags on the list. It replaces the default smooth scroll with a scroller whose speed comes from
 * the configurable scrollSpeed divided by the screen density.
 */
package com.selvavel.kippo.app.screen.main.profiles

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class HorizontalAutoScrollManager(
    val appContext: Context?,
    orientation: Int,
    reverseLayout: Boolean,
    val scrollSpeed: Float = 8000f
) : LinearLayoutManager(appContext, orientation, reverseLayout) {
    private class CenterSmoothScroller(
        context: Context?,
        val speed: Float
    ) : LinearSmoothScroller(context) {
        /**
         * The result is milliseconds per pixel, so a larger speed value gives a slower scroll:
         * 8000 / 480 dpi gives about 16.7 ms per pixel.
         */
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            return speed / displayMetrics.densityDpi
        }
    }

    override fun canScrollHorizontally() = false

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State,
        position: Int
    ) {
        // scroll speed depends on the configured speed and the screen density
        val scroller: RecyclerView.SmoothScroller = CenterSmoothScroller(appContext, scrollSpeed)
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }
}
