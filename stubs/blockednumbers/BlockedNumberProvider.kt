// Stand-in for Android's blocked-numbers provider (BlockedNumberContract, authority
// "com.android.blockednumber"), which Robolectric does not have. Tests register it for that authority.
package blockednumbers

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.BlockedNumberContract.BlockedNumbers

/** Keeps the blocked numbers in memory: insert a number, list them, delete one by its row id. */
class BlockedNumberProvider : ContentProvider() {
    private val rows = linkedMapOf<Long, String>()
    private var nextId = 1L

    override fun onCreate(): Boolean = true

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        val number = values?.getAsString(BlockedNumbers.COLUMN_ORIGINAL_NUMBER) ?: return null
        val id = synchronized(rows) { nextId++.also { rows[it] = number } }
        return ContentUris.withAppendedId(BlockedNumbers.CONTENT_URI, id)
    }

    override fun query(
        uri: Uri, projection: Array<out String>?, selection: String?,
        selectionArgs: Array<out String>?, sortOrder: String?
    ): Cursor {
        val cursor = MatrixCursor(arrayOf(BlockedNumbers.COLUMN_ID, BlockedNumbers.COLUMN_ORIGINAL_NUMBER))
        synchronized(rows) { rows.forEach { (id, number) -> cursor.addRow(arrayOf<Any>(id, number)) } }
        return cursor
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        val id = runCatching { ContentUris.parseId(uri) }.getOrDefault(-1L)
        return synchronized(rows) { if (rows.remove(id) != null) 1 else 0 }
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun getType(uri: Uri): String? = null
}
