package app.ext2

/** Margins of a view as they were before any insets were applied. */
data class InitialMargin(val left: Int, val top: Int, val right: Int, val bottom: Int)

/** Padding of a view as it was before any insets were applied. */
data class InitialPadding(val left: Int, val top: Int, val right: Int, val bottom: Int)

/** Size of a view as it was before any insets were applied. */
data class InitialSize(val width: Int, val height: Int)

/** Padding, margin and size of a view recorded before any insets were applied. */
data class InitialState(val padding: InitialPadding, val margin: InitialMargin, val size: InitialSize)
