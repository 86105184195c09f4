package app.ext

/** Puts [newItem] in place of the item at [index]. */
fun <T> MutableList<T>.replaceAt(index: Int, newItem: T) {
    this[index] = newItem
}
