/*
 * Common contract for key types that expose a single string value, implemented by StringKey and
 * TypeKey.
 */
package app.keys

interface ValueSource {

    val value: String

}
