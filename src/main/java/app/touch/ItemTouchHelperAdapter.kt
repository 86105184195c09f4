package app.touch

/** An adapter whose rows can be dragged to another position. */
interface ItemTouchHelperAdapter {
    /** Moves the item at [from] to [to]; true when the move was made. */
    fun onItemMove(from: Int, to: Int): Boolean
}
