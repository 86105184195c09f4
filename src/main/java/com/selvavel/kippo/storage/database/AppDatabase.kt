/*
 * Declares the Room database for cached users, cards, games, photos, game links, feed users,
 * ElmeTo rows, matches, DMs, messages, friends and daily consumables, and exposes one DAO per
 * entity group. The helper methods wrap several DAO writes in runInTransaction, so each batch
 * either fully lands or is rolled back. Per-user child rows (cards, photos, game links) are
 * replaced by deleting by owner and then upserting, while games are only upserted. replaceUsers
 * and resetUsers build on saveUserData, and saveCurrentUser and saveUser build on
 * runUserTransaction.
 */
package com.selvavel.kippo.storage.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import app.database.CardDao
import app.database.DailyConsumableDao
import app.database.DmDao
import app.database.FeedUserDao
import app.database.FriendDao
import app.database.GameDao
import app.database.ElmeToDao
import app.database.MatchDao
import app.database.MessageDao
import app.database.PhotoDao
import app.database.UserDao
import app.database.UserGameCrossRefDao
import app.database.entity.CardEntity
import app.database.entity.DailyConsumablesEntity
import app.database.entity.DmEntity
import app.database.entity.FeedUserEntity
import app.database.entity.FriendEntity
import app.database.entity.GameEntity
import app.database.entity.ElmeToEntity
import app.database.entity.MatchEntity
import app.database.entity.MessageEntity
import app.database.entity.PhotoEntity
import app.database.entity.UserEntity
import app.database.entity.UserGameCrossRefEntity
import com.selvavel.kippo.domain.entities.CurrentUser
import com.selvavel.kippo.storage.utils.MappersKt
import converters.EnumConverters
import converters.JsonConverters
import converters.ListConverters
import converters.ModelConverters

/**
 * Room compares this version with the stored schema, so changing the entity list or any entity's
 * columns requires raising it.
 */
@Database(
    entities = [
        UserEntity::class,
        CardEntity::class,
        GameEntity::class,
        PhotoEntity::class,
        UserGameCrossRefEntity::class,
        FeedUserEntity::class,
        ElmeToEntity::class,
        MatchEntity::class,
        DmEntity::class,
        DailyConsumablesEntity::class,
        MessageEntity::class,
        FriendEntity::class
    ],
    version = 12
)

/**
 * Room uses these converter classes for entity fields whose types SQLite cannot store directly.
 */
@TypeConverters(
    ListConverters::class,
    ModelConverters::class,
    EnumConverters::class,
    JsonConverters::class
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun userDao(): UserDao
    abstract fun userGameRefDao(): UserGameCrossRefDao
    abstract fun cardDao(): CardDao
    /**
     * recommendationDao, userFlagDao and userStateDao return DailyConsumableDao, FeedUserDao and
     * ElmeToDao, which the helpers below use under those names.
     */
    abstract fun recommendationDao(): DailyConsumableDao
    abstract fun dmDao(): DmDao
    abstract fun userFlagDao(): FeedUserDao
    abstract fun friendDao(): FriendDao
    abstract fun gameDao(): GameDao
    abstract fun userStateDao(): ElmeToDao
    abstract fun matchDao(): MatchDao
    abstract fun messageDao(): MessageDao
    abstract fun photoDao(): PhotoDao

    /**
     * Matches and DMs are swapped together in one transaction; passing an empty list removes every
     * match or DM row of that owner.
     */
    fun updateMatchesAndDms(
        ownerUserId: Int,
        matches: List<MatchEntity>,
        dms: List<DmEntity>,
    ) = runInTransaction {
        // Deletes run before the upserts, so rows absent from the new lists are removed rather
        // than kept as stale entries. Both are kept by the chat user's id.
        matchDao().deleteExcept(ownerUserId, matches.map { it.chatUser.userId.toInt() })
        dmDao().deleteExcept(ownerUserId, dms.map { it.chatUser.userId.toInt() })

        matchDao().upsertAll(matches)
        dmDao().upsertAll(dms)
    }

    /**
     * Deletes are scoped to the given userIds, so child rows of users outside this batch are left
     * untouched.
     */
    fun saveUserData(
        users: List<UserEntity>,
        cards: List<CardEntity>,
        games: List<GameEntity>,
        photos: List<PhotoEntity>,
        userGameRefs: List<UserGameCrossRefEntity>
    ) = runInTransaction {
        val userIds = users.map { it.userId }

        userDao().upsertAll(users)

        // Deleting by owner first makes the given cards each user's complete set: a user who had
        // cards at positions 0 to 4 and is saved with three cards ends up with only positions 0 to
        // 2.
        cardDao().deleteByOwners(userIds)
        cardDao().upsertAll(cards)

        // Games are never deleted here, so game rows from earlier saves remain; the cross-ref rows
        // decide which games a user has.
        gameDao().upsertAll(games)

        photoDao().deleteByOwners(userIds)
        photoDao().upsertAll(photos)

        userGameRefDao().deleteByOwners(userIds)
        userGameRefDao().upsertAll(userGameRefs)
    }

    /**
     * onComplete runs inside the same transaction, so its writes commit or roll back with the
     * user's data, and an exception it throws undoes the whole save.
     */
    fun runUserTransaction(
        user: UserEntity,
        cards: List<CardEntity>,
        games: List<GameEntity>,
        photos: List<PhotoEntity>,
        userGameCrossRefs: List<UserGameCrossRefEntity>,
        onComplete: (() -> Unit)? = null
    ) {
        runInTransaction {
            userDao().upsert(user)
            cardDao().deleteByOwner(user.userId)
            cardDao().upsertAll(cards)
            gameDao().upsertAll(games)
            photoDao().deleteByOwner(user.userId)
            photoDao().upsertAll(photos)
            userGameRefDao().deleteByOwner(user.userId)
            userGameRefDao().upsertAll(userGameCrossRefs)
            onComplete?.invoke()
        }
    }

    fun saveCurrentUser(
        user: CurrentUser,
        cards: List<CardEntity>,
        games: List<GameEntity>,
        photos: List<PhotoEntity>,
        userGameRefs: List<UserGameCrossRefEntity>
    ) {
        runUserTransaction(
            user = MappersKt.toCachedCurrentUser(user),
            cards,
            games,
            photos,
            userGameRefs
        ) {
            // getByUser returns a list; only its first row is ever updated.
            val currentRecommendationCount = recommendationDao().getByUser(user.id)
            if (currentRecommendationCount.isNotEmpty()) {
                // paid premium users keep their stored count
                if (!user.isPaidPremium) {
                    // For a free user with a stored row, a stored count of 3 with
                    // recommendationsRemaining 10 becomes 10, while dmsLeft and date keep their
                    // stored values.
                    recommendationDao().update(
                        currentRecommendationCount.first()
                            .copy(profilesLeft = user.recommendationsRemaining)
                    )
                }
            } else {
                // A first save starts the row with the given count, one DM and today's date in the
                // device's default time zone.
                recommendationDao().upsert(
                    DailyConsumablesEntity(
                        userId = user.id,
                        profilesLeft = user.recommendationsRemaining,
                        dmsLeft = 1,
                        date = org.threeten.bp.LocalDate.now()
                    )
                )
            }
        }
    }

    /**
     * saveUserData opens its own runInTransaction, which nests inside this one, so user data and
     * feed rows commit together.
     */
    fun replaceUsers(
        users: List<UserEntity>,
        cards: List<CardEntity>,
        games: List<GameEntity>,
        photos: List<PhotoEntity>,
        userGameRefs: List<UserGameCrossRefEntity>,
        ifGreenFlagsListCleared: Boolean
    ) = runInTransaction {
        saveUserData(users, cards, games, photos, userGameRefs)

        if (ifGreenFlagsListCleared)
            // blockingAwait waits for the delete to finish, so the upserts below cannot be
            // overwritten by it.
            userFlagDao().deleteAll().blockingAwait()

        // When the flag is false, existing feed rows stay and the given users are upserted
        // alongside them.
        users.forEach { userFlagDao().upsert(FeedUserEntity(0, it.userId)) }
    }

    fun resetUsers(
        users: List<UserEntity>,
        cards: List<CardEntity>,
        games: List<GameEntity>,
        photos: List<PhotoEntity>,
        userGameRefs: List<UserGameCrossRefEntity>
    ) = runInTransaction {
        saveUserData(users, cards, games, photos, userGameRefs)
        // ElmeTo rows are always wiped first, so afterwards there is exactly one entry per given
        // user.
        userStateDao().deleteAll().blockingAwait()
        userStateDao().upsertAll(users.map { ElmeToEntity(0, it.userId) })
    }

    /**
     * Same as runUserTransaction with no onComplete step.
     */
    fun saveUser(
        user: UserEntity,
        cards: List<CardEntity>,
        games: List<GameEntity>,
        photos: List<PhotoEntity>,
        userGameRefs: List<UserGameCrossRefEntity>
    ) = runUserTransaction(user, cards, games, photos, userGameRefs)


    companion object {
        const val DATABASE_NAME = "kippo-database"
    }
}
