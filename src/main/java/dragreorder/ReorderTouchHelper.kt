package dragreorder

import androidx.recyclerview.widget.ItemTouchHelper
import app.touch.ItemTouchHelperAdapter

/** Long-press drag-to-reorder of an [ItemTouchHelperAdapter]'s rows; the adapter reports its new order itself. */
class ReorderTouchHelper(adapter: ItemTouchHelperAdapter) :
    ItemTouchHelper(ReorderCallback {}.apply { setAdapter(adapter) })
