/*
 * Discards any nullable string it receives, acting as a no-op (String?) -> Unit callback.
 */
package app.profile.cards

object StringIgnoringConsumer : (String?) -> Unit {
    override fun invoke(value: String?) {}
}
