/*
 * Gives each grid cell half of spacing_small on every side, so neighbouring cells end up a full
 * spacing apart.
 */
package com.selvavel.kippo.app.screen.main.swipe.elmeTo.adapter

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selvavel.kippo.R

/** Equal gaps between the cells of the likes-you grid. */
class SpacingDecoration(resources: Resources) : RecyclerView.ItemDecoration() {
    /**
     * Integer division rounds down: a 9px spacing gives 4px per side and 8px between cells.
     */
    private val halfSpacing = resources.getDimensionPixelSize(R.dimen.spacing_small) / 2

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(halfSpacing, halfSpacing, halfSpacing, halfSpacing)
    }
}
