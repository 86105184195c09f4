/*
 * Defines the schema migrations for the app's Room database and builds the database with all of
 * them registered. Each migration is an anonymous Migration from one version to the next, covering
 * versions 1 to 12. Room runs, in order, the chain of steps from the stored version to the current
 * one. For example, a device at version 3 runs 3→4, 4→5 and so on through 11→12 in a single open.
 * Most steps add columns with defaults so existing rows stay valid, while the rebuild steps drop
 * and recreate tables and discard their rows. Room checks the resulting tables against its
 * entities after migrating, so each step's SQL must match the schema expected at its end version.
 */
package database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.selvavel.kippo.domain.entities.ChatColor;
import com.selvavel.kippo.storage.database.AppDatabase;

import converters.ChatColorConverter;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AppDatabaseFactory {
   @NotNull
   public static final Migration addPositionColumns = new Migration(1, 2) {
      @Override
      public void migrate(@NotNull SupportSQLiteDatabase database) {
         Intrinsics.checkNotNullParameter(database, "database");
         database.execSQL("ALTER TABLE photo ADD COLUMN position INTEGER NOT NULL DEFAULT 0");
         database.execSQL("ALTER TABLE card ADD COLUMN position INTEGER NOT NULL DEFAULT 0");
      }
   };

   @NotNull
   public static final Migration addChatColorAndOnlyFriends = new Migration(2, 3) {
      @Override
      public void migrate(@NotNull SupportSQLiteDatabase database) {
         Intrinsics.checkNotNullParameter(database, "database");
         // The default text is whatever ChatColorConverter writes for ChatColor.DEFAULT, so
         // existing users read back as the default colour. That text is fixed into the column
         // definition when the migration runs.
         Object f = (new ChatColorConverter()).fromChatColor(ChatColor.DEFAULT);
         database.execSQL("ALTER TABLE user ADD COLUMN chat_color TEXT NOT NULL DEFAULT \"" + f + "\"");
         database.execSQL("ALTER TABLE user ADD COLUMN only_friends INTEGER NOT NULL DEFAULT 0");
      }
   };

   @NotNull
   public static final Migration addMatchUpdatedAt = new Migration(3, 4) {
      @Override
      public void migrate(@NotNull SupportSQLiteDatabase database) {
         Intrinsics.checkNotNullParameter(database, "database");
         // `match` is backquoted because MATCH is an SQLite keyword; existing matches get
         // updatedAt 0.
         database.execSQL("ALTER TABLE `match` ADD COLUMN updatedAt INTEGER NOT NULL DEFAULT 0");
      }
   };

   @NotNull
   public static final Migration rebuildFeedUser = new Migration(4, 5) {
      @Override
      public void migrate(@NotNull SupportSQLiteDatabase database) {
         Intrinsics.checkNotNullParameter(database, "database");
         // SQLite cannot add a foreign key to an existing table, so a new table is created under a
         // temporary name, the old one dropped and the new one renamed. No rows are copied across,
         // so the feed is left empty.
         database.execSQL("CREATE TABLE `feedUser_new` (`entityId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL, `isViewed` INTEGER NOT NULL, FOREIGN KEY(`userId`) REFERENCES `user`(`userId`) ON UPDATE CASCADE ON DELETE CASCADE )");
         database.execSQL("DROP TABLE `feedUser`");
         database.execSQL("ALTER TABLE `feedUser_new` RENAME TO `feedUser`");
         // The index is created after the rename so it names and targets the final table; it
         // allows at most one feed row per user.
         database.execSQL("CREATE UNIQUE INDEX `index_feedUser_userId` ON `feedUser` (`userId`)");
      }
   };

   @NotNull
   public static final Migration addElmeToAndIncomingDm = new Migration(5,6) {
      @Override
      public void migrate(@NotNull SupportSQLiteDatabase database) {
         Intrinsics.checkNotNullParameter(database, "database");
         database.execSQL("ALTER TABLE `user` ADD COLUMN `likes_you` INTEGER NOT NULL DEFAULT 0");
         // incoming_dm has no NOT NULL constraint, so existing users get NULL rather than a
         // default value.
         database.execSQL("ALTER TABLE `user` ADD COLUMN `incoming_dm` TEXT DEFAULT NULL");
      }
   };

   @NotNull
   public static final Migration addUserGender = new Migration(6, 7) {
      @Override
      public void migrate(@NotNull SupportSQLiteDatabase database) {
         Intrinsics.checkNotNullParameter(database, "database");
         database.execSQL("ALTER TABLE `user` ADD COLUMN gender TEXT DEFAULT NULL");
      }
   };

   @NotNull
   public static final Migration addMatchState = new Migration(7, 8) {
      @Override
      public void migrate(@NotNull SupportSQLiteDatabase database) {
         Intrinsics.checkNotNullParameter(database, "database");
         database.execSQL("ALTER TABLE `match` ADD COLUMN matchState INTEGER NOT NULL DEFAULT 0");
      }
   };

   @NotNull
   public static final Migration addMessageType = new Migration(8, 9) {
      @Override
      public void migrate(@NotNull SupportSQLiteDatabase database) {
         Intrinsics.checkNotNullParameter(database, "database");
         // Every existing message gets messageType 0.
         database.execSQL("ALTER TABLE `message` ADD COLUMN messageType INTEGER NOT NULL DEFAULT 0");
      }
   };

   @NotNull
   public static final Migration rebuildMatchAndDm = new Migration(9,10) {
      @Override
      public void migrate(@NotNull SupportSQLiteDatabase database) {
         Intrinsics.checkNotNullParameter(database, "database");
         // The old match table is dropped without copying, so all stored matches are lost. The new
         // layout keys rows by owner and other user and stores that user's profile fields inline.
         database.execSQL("DROP TABLE `match`");
         database.execSQL("CREATE TABLE IF NOT EXISTS `match` (`ownerUserId` INTEGER NOT NULL, `matchId` INTEGER NOT NULL, `chatId` TEXT NOT NULL, `expiresAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `lastUpdaterId` INTEGER NOT NULL, `lastMessage` TEXT, `isChatSeen` INTEGER NOT NULL, `isMatchSeen` INTEGER NOT NULL, `matchState` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `age` INTEGER NOT NULL, `name` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, `onlyFriends` INTEGER NOT NULL, `games` TEXT NOT NULL, `city` TEXT NOT NULL, `chatColor` TEXT NOT NULL, PRIMARY KEY(`ownerUserId`, `userId`), FOREIGN KEY(`ownerUserId`) REFERENCES `user`(`userId`) ON UPDATE CASCADE ON DELETE CASCADE )");
         // A unique chatId means at most one match row per chat.
         database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_match_chatId` ON `match` (`chatId`)");
         // dm mirrors the match layout, key and cascading owner foreign key, and gets the same
         // unique-per-chat index.
         database.execSQL("CREATE TABLE IF NOT EXISTS `dm` (`ownerUserId` INTEGER NOT NULL, `chatId` TEXT NOT NULL, `lastUpdated` INTEGER NOT NULL, `lastUpdaterId` INTEGER NOT NULL, `isSeen` INTEGER NOT NULL, `text` TEXT, `createdAt` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `age` INTEGER NOT NULL, `name` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, `onlyFriends` INTEGER NOT NULL, `games` TEXT NOT NULL, `city` TEXT NOT NULL, `chatColor` TEXT NOT NULL, PRIMARY KEY(`ownerUserId`, `userId`), FOREIGN KEY(`ownerUserId`) REFERENCES `user`(`userId`) ON UPDATE CASCADE ON DELETE CASCADE )");
         database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_dm_chatId` ON `dm` (`chatId`)");
      }
   };

   @NotNull
   public static final Migration rebuildUser = new Migration(10,11) {
      @Override
      public void migrate(@NotNull SupportSQLiteDatabase database) {
         Intrinsics.checkNotNullParameter(database, "database");
         // Dropping and recreating user discards every stored user. Match rows reference user
         // through ownerUserId, and both the match and message tables are emptied here as well.
         database.execSQL("DROP TABLE `user`");
         database.execSQL("CREATE TABLE IF NOT EXISTS `user` (`userId` INTEGER NOT NULL, `name` TEXT NOT NULL, `username` TEXT, `user_code` TEXT, `age` INTEGER NOT NULL, `distance` INTEGER NOT NULL, `directMessageAvailable` INTEGER NOT NULL, `is_public_figure` INTEGER NOT NULL, `is_premium` INTEGER NOT NULL, `is_paid_premium` INTEGER NOT NULL, `is_border_on` INTEGER NOT NULL, `is_badge_on` INTEGER NOT NULL, `is_banned` INTEGER NOT NULL, `chat_color` TEXT NOT NULL, `only_friends` INTEGER NOT NULL, `likes_you` INTEGER NOT NULL, `incoming_dm` TEXT, `gender` TEXT, `city` TEXT NOT NULL, `country` TEXT NOT NULL, PRIMARY KEY(`userId`))");
         database.execSQL("DELETE FROM `message`");
         database.execSQL("DELETE FROM `match`");
      }
   };

   @NotNull
   public static final Migration createElmeToAndFriends = new Migration(11,12) {
      @Override
      public void migrate(@NotNull SupportSQLiteDatabase database) {
         Intrinsics.checkNotNullParameter(database, "database");
         // elmeTo holds at most one row per user and loses that row when its user is deleted,
         // through the cascading foreign key.
         database.execSQL("CREATE TABLE IF NOT EXISTS `elmeTo` (`entityId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL, FOREIGN KEY(`userId`) REFERENCES `user`(`userId`) ON UPDATE CASCADE ON DELETE CASCADE )");
         database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_elmeTo_userId` ON `elmeTo` (`userId`)");
         // friends has no foreign key to user, so its rows stay when a user is deleted; userId is
         // unique.
         database.execSQL("CREATE TABLE IF NOT EXISTS `friends` (`entityId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL, `thumbnail` TEXT NOT NULL, `city` TEXT NOT NULL, `name` TEXT NOT NULL, `lastName` TEXT NOT NULL, `type` INTEGER NOT NULL, `banned` INTEGER NOT NULL)");
         database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_friends_userId` ON `friends` (`userId`)");
      }
   };

   // Builds the Room database with every schema migration registered.
   @NotNull
   public static final AppDatabase createDatabase(@NotNull Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      // Room selects steps by their start and end versions, not by their order in this list.
      // Leaving a step out makes opening a database at that version fail unless a fallback is
      // configured. The name is the database file name, and changing it would open a new, empty
      // database.
      Object database = Room.databaseBuilder(context, AppDatabase.class, "kippo-database")
          .addMigrations(addPositionColumns, addChatColorAndOnlyFriends, addMatchUpdatedAt, rebuildFeedUser, addElmeToAndIncomingDm, addUserGender, addMatchState, addMessageType, rebuildMatchAndDm, rebuildUser, createElmeToAndFriends)
          .build();
      // The check and cast adapt the builder's result to the declared return type.
      Intrinsics.checkNotNullExpressionValue(database, "build(...)");
      return (AppDatabase)database;
   }
}
