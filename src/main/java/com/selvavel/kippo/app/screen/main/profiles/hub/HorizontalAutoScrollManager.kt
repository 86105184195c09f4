/*
 * Lays out items in a line while refusing horizontal scrolling, and replaces the smooth scroll to
 * a position with one whose time per pixel is scrollSpeed divided by the screen density.
 */
package com.selvavel.kippo.app.screen.main.profiles.hub

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class HorizontalAutoScrollManager(
    val context: Context?,
    orientation: Int,
    reverseLayout: Boolean,
    val scrollSpeed: Float = 8000f,
) : LinearLayoutManager(context, orientation, reverseLayout) {
    /**
     * Returning false means the RecyclerView will not scroll this layout horizontally.
     */
    override fun canScrollHorizontally(): Boolean {
        return false
    }

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State,
        position: Int,
    ) {
        val linearSmoothScroller: LinearSmoothScroller =
            object : LinearSmoothScroller(this.context) {
                private val speed = scrollSpeed

                // Time in milliseconds per pixel. With the default 8000 and a densityDpi of 440,
                // each pixel takes about 18.2 ms, so a larger scrollSpeed gives a slower scroll.
                override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                    return speed / displayMetrics.densityDpi
                }
            }
        // The target must be set before startSmoothScroll, which uses it to find the view to move
        // to.
        linearSmoothScroller.targetPosition = position
        startSmoothScroll(linearSmoothScroller)
    }
}
