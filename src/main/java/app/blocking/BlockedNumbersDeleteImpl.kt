/*
 * Collects blocked-number row ids into a set and deletes them through the BlockedNumbers provider
 * of the ContactsApi's application context. The add methods only fill the set, so execute or
 * commit must be called after them. Both return an unsuccessful result at once when the set is
 * empty or the privileges check fails. redact returns a new instance that shares the same id set
 * and reports itself redacted, which changes only how toString prints the ids.
 */
package app.blocking

import android.content.ContentProviderOperation
import android.content.ContentUris
import android.provider.BlockedNumberContract
import app.contacts.BlockedNumber
import app.core.ContactsApi

/**
 * Deletes rows of the system's blocked-numbers table. execute deletes them one by one and reports
 * each; commit deletes them all in one batch that succeeds or fails as a whole. Without the
 * privileges (default dialer or SMS app), nothing is deleted and the result is unsuccessful.
 */
internal class BlockedNumbersDeleteImpl(
    private val contactsApi: ContactsApi,
    private val privileges: Privileges,
    private val blockedNumberIds: MutableSet<Long> = mutableSetOf(),
    override val isRedacted: Boolean = false
) : BlockedNumbersDelete {

    override fun addBlockedNumbers(blockedNumbers: Collection<BlockedNumber>): BlockedNumbersDelete =
        addBlockedNumbers(blockedNumbers.asSequence())

    /**
     * Ids go into a set, so adding the same BlockedNumber twice deletes it once; every overload
     * returns this for chaining.
     */
    override fun addBlockedNumbers(blockedNumbers: Sequence<BlockedNumber>): BlockedNumbersDelete = apply {
        blockedNumbers.forEach { blockedNumberIds.add(it.id) }
    }

    override fun addBlockedNumbers(vararg blockedNumbers: BlockedNumber): BlockedNumbersDelete =
        addBlockedNumbers(blockedNumbers.asSequence())

    override fun execute(): BlockedNumbersDelete.Result {
        if (blockedNumberIds.isEmpty() || !privileges.canReadAndWrite()) {
            return SimpleDeleteResult(false, isRedacted)
        }
        val resolver = contactsApi.applicationContext.contentResolver
        // associateWith keeps one entry per id. Each delete runs inside runCatching, so an
        // exception marks only that id false and the remaining ids are still tried.
        val results = blockedNumberIds.associateWith { id ->
            runCatching {
                // A row counts as deleted when the resolver reports more than zero rows removed;
                // for example, an id that is already gone returns 0 and maps to false.
                resolver.delete(ContentUris.withAppendedId(BlockedNumberContract.BlockedNumbers.CONTENT_URI, id), null, null) > 0
            }.getOrDefault(false)
        }
        return MapDeleteResult(results, isRedacted)
    }

    override fun commit(): BlockedNumbersDelete.Result {
        if (blockedNumberIds.isEmpty() || !privileges.canReadAndWrite()) {
            return SimpleDeleteResult(false, isRedacted)
        }
        // Builds one delete operation per id and collects them in an ArrayList, the type
        // applyBatch takes.
        val operations = ArrayList(blockedNumberIds.map { id ->
            ContentProviderOperation.newDelete(
                ContentUris.withAppendedId(BlockedNumberContract.BlockedNumbers.CONTENT_URI, id)
            ).build()
        })
        // The batch counts as deleted only if every result removed at least one row. A null count
        // is read as 0, and any exception from applyBatch makes the result false.
        val deleted = runCatching {
            contactsApi.applicationContext.contentResolver
                .applyBatch(BlockedNumberContract.AUTHORITY, operations)
                .all { (it.count ?: 0) > 0 }
        }.getOrDefault(false)
        return SimpleDeleteResult(deleted, isRedacted)
    }

    /**
     * The new instance reuses this instance's id set, so ids added later through either one are
     * seen by both.
     */
    override fun redact(): BlockedNumbersDelete =
        BlockedNumbersDeleteImpl(contactsApi, privileges, blockedNumberIds, true)

    /**
     * When redacted, only the number of ids is printed, for example "(3 ids)", instead of the ids
     * themselves.
     */
    override fun toString(): String = """
            BlockedNumbersDelete {
                blockedNumberIds: ${if (isRedacted) "(${blockedNumberIds.size} ids)" else blockedNumberIds}
                isRedacted: $isRedacted
            }
        """.trimIndent()
}
