package app.ext

/** The string, or null when it is blank. */
fun String.nullIfBlank(): String? = ifBlank { null }

val String.nullIfBlank: String?
    get() = nullIfBlank()
