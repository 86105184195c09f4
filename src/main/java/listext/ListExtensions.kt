package listext

/** Puts [value] in the place of the element at [index]. */
fun <T> MutableList<T>.replaceAt(index: Int, value: T) {
    this[index] = value
}
