/*
 * Writes users, a match, a DM and two messages through one AppDatabase on an io thread, closes it,
 * then opens a second instance over the same file and reads each back through the DAOs. It then
 * runs the local user store's syncUsers on that second instance and checks that the feed, match,
 * DM and message queries all come back empty. The file is deleted after the test, so each run
 * starts with no database.
 */
package com.selvavel.kippo.storage.database

import android.app.Application
import app.database.entity.ChatUserEntity
import app.database.entity.DmEntity
import app.database.entity.MatchEntity
import app.database.entity.MessageEntity
import app.database.entity.UserEntity
import com.selvavel.kippo.domain.entities.Address
import com.selvavel.kippo.domain.entities.ChatColor
import com.selvavel.kippo.storage.utils.CardModulesParser
import database.AppDatabaseFactory
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import local.user.store.LocalUserDataStoreImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDateTime
import stores.PreferencesStore

/**
 * What the app stores in kippo-database (the feed, matches, DMs and messages) is read back after the
 * database is closed and opened again, and removing the users on logout removes it all.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseTest {
    private val context get() = RuntimeEnvironment.getApplication()
    /**
     * One fixed time, seconds included, so the stored dates can be compared with equality after
     * the round trip through the database.
     */
    private val at = LocalDateTime.of(2024, 5, 1, 12, 30, 15)

    @After
    fun deleteDatabase() {
        // Removes the file the factory opens, so rows from this test don't appear in the next one.
        context.deleteDatabase(AppDatabase.DATABASE_NAME)
    }

    private fun user(id: Int, name: String) = UserEntity(
        id, name, name.lowercase(), "C$id", 30, 5, Address("Paris", "FR"), true, false, false, false, false, false, false,
        ChatColor.BLUE, false, false, null, "female",
    )

    private fun chatUser(id: Long, name: String) = ChatUserEntity(id, 31, name, "$name.png", false, "[]", "Lyon", ChatColor.TEAL)

    @Test
    fun storedFeedMatchesAndMessagesAreReadBackAfterARestartAndLogoutClearsThem() {
        // The app writes off the main thread (Room refuses the main thread).
        Completable.fromAction { AppDatabaseFactory.createDatabase(context).apply {
            replaceUsers(listOf(user(1, "Me"), user(2, "Bo"), user(3, "Cy")), emptyList(), emptyList(), emptyList(), emptyList(), true)
            updateMatchesAndDms(
                1,
                listOf(MatchEntity(1, 12, "12", at.plusDays(7), at, 2, "hi", false, true, 0, chatUser(2, "Bo"))),
                listOf(DmEntity(1, "13", at, 3, false, "hello?", at, chatUser(3, "Cy"))),
            )
            // Both messages sit in chat "12", the match's chatId; the second is one minute later
            // and is from user 1.
            messageDao().upsertAll(listOf(MessageEntity("12", "hi", 2, at, 0), MessageEntity("12", "hey", 1, at.plusMinutes(1), 0)))
            // Closing before the second createDatabase makes the reads below come from a new
            // instance over the same file.
            close()
        } }.subscribeOn(Schedulers.io()).blockingAwait()

        val database = AppDatabaseFactory.createDatabase(context)
        try {
            // Sorted because the order in which the flags come back is not part of what is
            // checked.
            assertEquals(listOf(1, 2, 3), database.userFlagDao().observeAllWithUser().blockingFirst().map { it.user.userId }.sorted())
            val match = database.matchDao().observeAllByOwner(1).blockingFirst().single()
            assertEquals(at.plusDays(7), match.expiresAt)
            assertEquals("Bo", match.chatUser.name)
            assertEquals(listOf("hello?"), database.dmDao().observeByOwner(1).blockingFirst().map { it.text })
            // The later message, "hey", comes first, so observeByChat is expected to list the
            // newest message first.
            assertEquals(listOf("hey", "hi"), database.messageDao().observeByChat("12").blockingFirst().map { it.content })

            // Logout clears the local user store (UserGatewayImpl.clearSession -> syncUsers); what hangs on the users goes too.
            LocalUserDataStoreImpl(database, PreferencesStore(context), CardModulesParser()).syncUsers().subscribeOn(Schedulers.io()).blockingAwait()

            // Zero unviewed flags shows the feed rows went with their users.
            assertEquals(0, database.userFlagDao().countUnviewed().blockingFirst())
            assertEquals(emptyList<MatchEntity>(), database.matchDao().observeAllByOwner(1).blockingFirst())
            assertEquals(emptyList<DmEntity>(), database.dmDao().observeByOwner(1).blockingFirst())
            assertEquals(emptyList<MessageEntity>(), database.messageDao().observeByChat("12").blockingFirst())
        } finally {
            // Closed in finally so the file is released before deleteDatabase runs, even when an
            // assertion fails.
            database.close()
        }
    }
}
