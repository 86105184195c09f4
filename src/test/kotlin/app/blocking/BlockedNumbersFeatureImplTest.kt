/*
 * Checks BlockedNumbersFeatureImpl's delete requests against the platform's blocked-number
 * provider, which is registered under its authority before each test. Numbers are inserted and
 * read back directly through the ContentResolver, so every assertion sees the provider's rows and
 * not the feature's own report. The Telecom shadow makes the app the default dialer where a test
 * needs it. A delete is built with delete().addBlockedNumbers(...) and finished either by
 * commit(), which gives overall success, or by execute(), which also answers for each number.
 */
package app.blocking

import android.app.Application
import android.content.ContentUris
import android.content.ContentValues
import android.provider.BlockedNumberContract
import android.provider.BlockedNumberContract.BlockedNumbers
import android.telecom.TelecomManager
import app.contacts.BlockedNumber
import app.core.ContactsApi
import blockednumbers.BlockedNumberProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// No screen or module of the app reaches the feature: a caller builds it from any Context (a plain Application here).
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BlockedNumbersFeatureImplTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Both the privileges and ContactsApi are built on the application context, with no activity
     * involved.
     */
    private val feature = BlockedNumbersFeatureImpl(PrivilegesFactory.create(app), ContactsApi(app))

    @Before
    fun registerProvider() {
        Robolectric.setupContentProvider(BlockedNumberProvider::class.java, BlockedNumberContract.AUTHORITY)
    }

    /**
     * Inserts a row with only the original number set and wraps the id parsed from the returned
     * row URI; the !! fails the test if the provider returns no URI.
     */
    private fun block(number: String): BlockedNumber = BlockedNumber(ContentUris.parseId(
        app.contentResolver.insert(BlockedNumbers.CONTENT_URI, ContentValues().apply {
            put(BlockedNumbers.COLUMN_ORIGINAL_NUMBER, number)
        })!!
    ))

    /**
     * Collects column 1 of each row in cursor order until moveToNext() returns false; the
     * assertions compare that column with the numbers inserted.
     */
    private fun blockedNumbers(): List<String> =
        app.contentResolver.query(BlockedNumbers.CONTENT_URI, null, null, null, null)!!.use { cursor ->
            generateSequence { if (cursor.moveToNext()) cursor.getString(1) else null }.toList()
        }

    private fun becomeDefaultDialer() {
        // Tests that skip this run as an app that is not the default dialer, which is the case the
        // second test needs.
        shadowOf(app.getSystemService(TelecomManager::class.java)).setDefaultDialerPackage(app.packageName)
    }

    @Test
    fun `the default dialer deletes a blocked number and the others stay`() {
        becomeDefaultDialer()
        val first = block("+15550100")
        block("+15550101")

        val result = feature.delete().addBlockedNumbers(first).commit()

        assertTrue(result.isSuccessful)
        assertEquals(listOf("+15550101"), blockedNumbers())
    }

    @Test
    fun `an app that is neither dialer nor SMS app deletes nothing`() {
        val number = block("+15550100")

        val result = feature.delete().addBlockedNumbers(number).commit()

        assertFalse(result.isSuccessful)
        assertEquals(listOf("+15550100"), blockedNumbers())
    }

    @Test
    fun `execute reports each number, and one unknown number makes the whole delete unsuccessful`() {
        becomeDefaultDialer()
        val known = block("+15550100")
        // An id this test never inserted, so it matches no row of the provider.
        val unknown = BlockedNumber(999)

        val result = feature.delete().addBlockedNumbers(known, unknown).execute()

        assertTrue(result.isBlocked(known))
        assertFalse(result.isBlocked(unknown))
        assertFalse(result.isSuccessful)
        // The known number is deleted even though the delete as a whole is unsuccessful, so one
        // failing number does not hold back the rest.
        assertEquals(emptyList<String>(), blockedNumbers())
    }
}
