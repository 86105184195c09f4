package dragreorder

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.touch.ItemTouchHelperAdapter

/**
 * Drag-to-reorder for an [ItemTouchHelperAdapter] in any direction, started by a long press. When
 * a drag ends [onReordered] is called, so the owner can read the adapter's new order.
 */
open class ReorderCallback(private val onReordered: () -> Unit) : ItemTouchHelper.Callback() {

    private var adapter: ItemTouchHelperAdapter? = null
    private var moved = false

    fun setAdapter(adapter: ItemTouchHelperAdapter) {
        this.adapter = adapter
    }

    /** Whether the row at [position] may be dragged or take the place of a dragged row. */
    open fun canMove(position: Int): Boolean = true

    override fun isLongPressDragEnabled(): Boolean = true

    override fun isItemViewSwipeEnabled(): Boolean = false

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val drag = if (canMove(viewHolder.bindingAdapterPosition)) {
            ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.START or ItemTouchHelper.END
        } else 0
        return makeMovementFlags(drag, 0)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        val to = target.bindingAdapterPosition
        if (!canMove(to)) return false
        return (adapter?.onItemMove(viewHolder.bindingAdapterPosition, to) == true).also { moved = moved || it }
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        if (moved) {
            moved = false
            onReordered()
        }
    }
}

/** The same drag, for lists whose rows are all real items (profile games). */
class LongPressReorderCallback(onReordered: () -> Unit) : ReorderCallback(onReordered)
