package app.ext

/** The value of [block], or null when it throws. */
fun <T> tryOrNull(block: () -> T): T? = try {
    block()
} catch (e: Exception) {
    null
}
