/*
 * A delete result holding only one overall outcome flag, with no per-number detail.
 */
package app.blocking

import app.contacts.BlockedNumber

class SimpleDeleteResult(
    override val isSuccessful: Boolean,
    override val isRedacted: Boolean
) : BlockedNumbersDelete.Result {

    constructor(isSuccessful: Boolean) : this(isSuccessful, false)

    /**
     * Ignores the argument: every number reports the overall flag.
     */
    override fun isBlocked(blockedNumber: BlockedNumber): Boolean = isSuccessful

    override fun toString(): String = """
            BlockedNumbersDelete.Result {
                isSuccessful: $isSuccessful
                isRedacted: $isRedacted
            }
        """.trimIndent()

    /**
     * Copies the flag and marks the copy redacted.
     */
    override fun redact(): BlockedNumbersDelete.Result = SimpleDeleteResult(isSuccessful, true)
}
