/*
 * Declares a chainable delete request for blocked numbers: each addBlockedNumbers overload returns
 * the request, and execute or commit yields a Result with an overall success flag and a per-number
 * flag.
 */
package app.blocking

import app.contacts.BlockedNumber
import app.core.Formattable

interface BlockedNumbersDelete : Formattable {

    fun addBlockedNumbers(blockedNumbers: Collection<BlockedNumber>): BlockedNumbersDelete

    fun addBlockedNumbers(blockedNumbers: Sequence<BlockedNumber>): BlockedNumbersDelete

    fun addBlockedNumbers(vararg blockedNumbers: BlockedNumber): BlockedNumbersDelete

    fun execute(): Result

    fun commit(): Result

    override fun redact(): BlockedNumbersDelete

    interface Result : Formattable.FormattableResult {

        fun isBlocked(blockedNumber: BlockedNumber): Boolean

        val isSuccessful: Boolean

        override fun redact(): Result
    }
}
