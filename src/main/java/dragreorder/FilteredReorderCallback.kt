package dragreorder

import android.net.Uri
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import photos.PhotoAdapter
import java.util.Collections

/**
 * Lets the photos of a [PhotoAdapter] be dragged into another order. Empty slots ([Uri.EMPTY]) stay
 * at the end: they can't be dragged, and a photo can't be dropped onto one. [onMoved] runs once a
 * drag that changed the order is let go.
 */
class FilteredReorderCallback(private val onMoved: () -> Unit) : ItemTouchHelper.Callback() {

    private var adapter: PhotoAdapter? = null
    private var moved = false

    fun setAdapter(adapter: PhotoAdapter) {
        this.adapter = adapter
    }

    private fun isPhoto(position: Int): Boolean =
        adapter?.list?.getOrNull(position)?.let { it != Uri.EMPTY } ?: false

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val dragFlags = if (isPhoto(viewHolder.bindingAdapterPosition)) {
            ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.START or ItemTouchHelper.END
        } else {
            0
        }
        return makeMovementFlags(dragFlags, 0)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        val adapter = adapter ?: return false
        val from = viewHolder.bindingAdapterPosition
        val to = target.bindingAdapterPosition
        if (!isPhoto(from) || !isPhoto(to)) return false
        Collections.swap(adapter.innerList, from, to)
        adapter.notifyItemMoved(from, to)
        moved = true
        return true
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        if (moved) {
            moved = false
            onMoved()
        }
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit

    override fun isLongPressDragEnabled(): Boolean = true
}
