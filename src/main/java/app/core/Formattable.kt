package app.core

/**
 * An object whose toString can be redacted: the redacted copy is meant for logs that must not
 * show private data.
 */
interface Formattable {

    val isRedacted: Boolean

    fun redact(): Formattable

    /** The result of an operation on a Formattable; it is redacted the same way. */
    interface FormattableResult : Formattable
}
