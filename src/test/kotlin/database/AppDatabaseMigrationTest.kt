/*
 * Builds a database file as version 11 of the schema left it, using plain SQLite: the tables of
 * VERSION_11, one user, one match owned by that user and one message in the match's chat, with
 * user_version set to 11. AppDatabaseFactory then opens that file, so Room has to migrate it to 12
 * before the DAOs can read it. The test reads each row back, checks that a table version 12 adds
 * exists and is empty, and checks that the file now reports version 12. The file is deleted after
 * the test, so the next run builds it again.
 */
package database

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A database left by version 11 of the app opens as version 12 through AppDatabaseFactory, with its rows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseMigrationTest {
    private val context get() = RuntimeEnvironment.getApplication()

    @After
    fun deleteDatabase() {
        // This is the name the test writes to below and the name the factory opens.
        context.deleteDatabase("kippo-database")
    }

    @Test
    fun version11MigratesToVersion12KeepingRows() {
        // The parent directory may not exist yet in a fresh application, so it is created before
        // SQLite opens the path; use closes this connection before the factory opens the file.
        SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("kippo-database").apply { parentFile?.mkdirs() }, null).use { db ->
            VERSION_11.forEach(db::execSQL)
            // Values follow the column order of the user table: userId 7, name 'Ada', then
            // username, user_code, age, distance and the flags, chat_color 'DEFAULT', incoming_dm
            // NULL, gender 'female', city 'Paris' and country 'FR'.
            db.execSQL(
                "INSERT INTO user VALUES (7, 'Ada', 'ada', 'A1', 30, 5, 1, 0, 0, 0, 0, 0, 0, 'DEFAULT', 0, 0, NULL, 'female', 'Paris', 'FR')",
            )
            // Owner 7 is the user above and the chat user is 8. With primary key (ownerUserId,
            // userId) this is the row (7, 8), and chatId '78' is what the message below points to.
            db.execSQL(
                "INSERT INTO `match` VALUES (7, 70, '78', 1700000000000, 1700000000000, 8, 'hi', 0, 0, 0, 8, 31, 'Bo', 'b.png', 0, '[]', 'Lyon', 'BLUE')",
            )
            // Rows go in parent first: message references match.chatId, and match references the
            // user through ownerUserId.
            db.execSQL("INSERT INTO message VALUES ('78', 'hi', 8, 1700000000000, 0)")
            // Room reads this user_version when the factory opens the file, and it is what makes
            // the file count as a version 11 database to migrate from.
            db.version = 11
        }

        val database = AppDatabaseFactory.createDatabase(context)
        try {
            // The name and the nullable gender column must come through the migration unchanged.
            val user = database.userDao().observeUser(7).blockingFirst()
            assertEquals("Ada", user.name)
            assertEquals("female", user.gender)
            // single fails if the match row was lost or duplicated.
            val match = database.matchDao().observeAllByOwner(7).blockingFirst().single()
            assertEquals("78", match.chatId)
            // The chat user is read from the match row's own userId column, 8, not from the user
            // table.
            assertEquals(8L, match.chatUser.userId)
            assertEquals(listOf("hi"), database.messageDao().observeByChat("78").blockingFirst().map { it.content })
            // The tables version 12 adds are there and empty.
            assertEquals(0, database.userStateDao().countAll().blockingFirst())
            // This is user_version after the open; 12 shows the migration ran to the end.
            assertEquals(12, database.openHelper.readableDatabase.version)
        } finally {
            // Closed in finally so the file can be deleted after the test, even when an assertion
            // fails.
            database.close()
        }
    }

    private companion object {
        /** The schema as version 11 left it: that of version 12 without the elmeTo and friends tables. */
        val VERSION_11 = listOf(
            "CREATE TABLE IF NOT EXISTS `user` (`userId` INTEGER NOT NULL, `name` TEXT NOT NULL, `username` TEXT, `user_code` TEXT, `age` INTEGER NOT NULL, `distance` INTEGER NOT NULL, `directMessageAvailable` INTEGER NOT NULL, `is_public_figure` INTEGER NOT NULL, `is_premium` INTEGER NOT NULL, `is_paid_premium` INTEGER NOT NULL, `is_border_on` INTEGER NOT NULL, `is_badge_on` INTEGER NOT NULL, `is_banned` INTEGER NOT NULL, `chat_color` TEXT NOT NULL, `only_friends` INTEGER NOT NULL, `likes_you` INTEGER NOT NULL, `incoming_dm` TEXT, `gender` TEXT, `city` TEXT NOT NULL, `country` TEXT NOT NULL, PRIMARY KEY(`userId`))",
            "CREATE TABLE IF NOT EXISTS `card` (`ownerUserId` INTEGER NOT NULL, `type` TEXT NOT NULL, `payload` TEXT NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`ownerUserId`, `type`), FOREIGN KEY(`ownerUserId`) REFERENCES `user`(`userId`) ON UPDATE CASCADE ON DELETE CASCADE )",
            "CREATE TABLE IF NOT EXISTS `game` (`gameId` TEXT NOT NULL, `name` TEXT NOT NULL, `path` TEXT NOT NULL, PRIMARY KEY(`gameId`))",
            "CREATE TABLE IF NOT EXISTS `photo` (`url` TEXT NOT NULL, `ownerUserId` INTEGER NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`url`, `ownerUserId`), FOREIGN KEY(`ownerUserId`) REFERENCES `user`(`userId`) ON UPDATE CASCADE ON DELETE CASCADE )",
            "CREATE INDEX IF NOT EXISTS `index_photo_ownerUserId` ON `photo` (`ownerUserId`)",
            "CREATE TABLE IF NOT EXISTS `UserGameCrossRef` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL, `gameId` TEXT NOT NULL, FOREIGN KEY(`userId`) REFERENCES `user`(`userId`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`gameId`) REFERENCES `game`(`gameId`) ON UPDATE CASCADE ON DELETE CASCADE )",
            "CREATE INDEX IF NOT EXISTS `index_UserGameCrossRef_userId_gameId` ON `UserGameCrossRef` (`userId`, `gameId`)",
            "CREATE TABLE IF NOT EXISTS `feedUser` (`entityId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL, `isViewed` INTEGER NOT NULL, FOREIGN KEY(`userId`) REFERENCES `user`(`userId`) ON UPDATE CASCADE ON DELETE CASCADE )",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_feedUser_userId` ON `feedUser` (`userId`)",
            "CREATE TABLE IF NOT EXISTS `match` (`ownerUserId` INTEGER NOT NULL, `matchId` INTEGER NOT NULL, `chatId` TEXT NOT NULL, `expiresAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `lastUpdaterId` INTEGER NOT NULL, `lastMessage` TEXT, `isChatSeen` INTEGER NOT NULL, `isMatchSeen` INTEGER NOT NULL, `matchState` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `age` INTEGER NOT NULL, `name` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, `onlyFriends` INTEGER NOT NULL, `games` TEXT NOT NULL, `city` TEXT NOT NULL, `chatColor` TEXT NOT NULL, PRIMARY KEY(`ownerUserId`, `userId`), FOREIGN KEY(`ownerUserId`) REFERENCES `user`(`userId`) ON UPDATE CASCADE ON DELETE CASCADE )",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_match_chatId` ON `match` (`chatId`)",
            "CREATE TABLE IF NOT EXISTS `dm` (`ownerUserId` INTEGER NOT NULL, `chatId` TEXT NOT NULL, `lastUpdated` INTEGER NOT NULL, `lastUpdaterId` INTEGER NOT NULL, `isSeen` INTEGER NOT NULL, `text` TEXT, `createdAt` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `age` INTEGER NOT NULL, `name` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, `onlyFriends` INTEGER NOT NULL, `games` TEXT NOT NULL, `city` TEXT NOT NULL, `chatColor` TEXT NOT NULL, PRIMARY KEY(`ownerUserId`, `userId`), FOREIGN KEY(`ownerUserId`) REFERENCES `user`(`userId`) ON UPDATE CASCADE ON DELETE CASCADE )",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_dm_chatId` ON `dm` (`chatId`)",
            "CREATE TABLE IF NOT EXISTS `dailyConsumables` (`userId` INTEGER NOT NULL, `profilesLeft` INTEGER NOT NULL, `dmsLeft` INTEGER NOT NULL, `date` TEXT NOT NULL, PRIMARY KEY(`userId`))",
            "CREATE TABLE IF NOT EXISTS `message` (`chatId` TEXT NOT NULL, `content` TEXT NOT NULL, `senderId` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `messageType` INTEGER NOT NULL, PRIMARY KEY(`chatId`, `senderId`, `createdAt`), FOREIGN KEY(`chatId`) REFERENCES `match`(`chatId`) ON UPDATE CASCADE ON DELETE CASCADE )",
        )
    }
}
