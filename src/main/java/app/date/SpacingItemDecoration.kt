/*
 * Adds a fixed gap after every RecyclerView item except the last one. The gap goes on the right in
 * horizontal lists and below the item in vertical ones.
 */
package app.date

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(private val spacing: Int, private val edgeSpacing: Int = 0) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val itemPosition = parent.getChildAdapterPosition(view)
        // Items that have no adapter position, such as views being removed, get no offset.
        if (itemPosition == RecyclerView.NO_POSITION) {
            return
        }

        val itemCount = parent.adapter?.itemCount ?: 0
        // With 5 items, positions 0 to 3 get spacing and position 4 does not. With no adapter,
        // itemCount is 0, so every position returns here.
        if (itemPosition >= itemCount - 1) {
            return
        }

        // Without a LinearLayoutManager, edgeSpacing is taken as the orientation
        if (((parent.layoutManager as? LinearLayoutManager)?.orientation ?: edgeSpacing) == RecyclerView.HORIZONTAL) {
            outRect.right = spacing
        } else {
            outRect.bottom = spacing
        }
    }
}
