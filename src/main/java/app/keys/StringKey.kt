/*
 * Wraps a plain string as a ValueSource whose value and toString are that same string.
 */
package app.keys

data class StringKey(
    override val value: String
) : ValueSource {

    override fun toString() = value

}
