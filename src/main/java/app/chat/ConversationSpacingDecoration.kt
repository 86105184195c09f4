/*
 * Adds vertical space around chat rows from each item's MessagePosition: space above a FIRST item,
 * below a LAST item and on both sides of a SINGLE one. A row whose alignment differs from the row
 * before it gets one more spacing on top. The item is looked up in the attached
 * ConversationAdapter's list.
 */
package app.chat

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ConversationSpacingDecoration(
    private val spacing: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        // getChildAdapterPosition is negative for a view with no adapter position, such as one
        // being removed, and that view gets no offsets.
        if (position < 0) return

        val adapter = parent.adapter as ConversationAdapter
        val currentItem = adapter.list[position]

        // The first row never gets the extra top space. Example with spacing 8: a SINGLE row after
        // a row of the other alignment ends with top 16 and bottom 8.
        val isDifferentAlignmentThanPrevious = if (position != 0) {
            val prev = adapter.list.getOrNull(position - 1)
            prev?.alignment != currentItem.alignment
        } else false

        // Any other position, such as a middle row, adds nothing from this step.
        when (currentItem.position) {
            MessagePosition.FIRST -> {
                outRect.top = spacing
            }
            MessagePosition.LAST -> {
                outRect.bottom = spacing
            }
            MessagePosition.SINGLE -> {
                outRect.bottom = spacing
                outRect.top = spacing
            }
            else -> {}
        }

        if (isDifferentAlignmentThanPrevious) {
            outRect.top += spacing
        }
    }
}
