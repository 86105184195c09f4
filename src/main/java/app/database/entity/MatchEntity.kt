/*
 * Declares a Room table of matches, one row per owner user and chat partner, holding chat state,
 * timestamps and the partner's data flattened in. The owner is a foreign key to the user table, so
 * an owner's matches are deleted with that user and follow changes to its id. chatId must be
 * unique across all rows.
 */
package app.database.entity

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import org.threeten.bp.LocalDateTime as Timestamp

// "userId" is a column of the embedded chat user
@Entity(
    tableName = MatchEntity.TABLE_NAME,
    primaryKeys = [MatchEntity.OWNER_USER_ID, "userId"],
    indices = [Index(value = [MatchEntity.CHAT_ID], unique = true)],
    foreignKeys = [ForeignKey(
        entity = UserEntity::class,
        parentColumns = [UserEntity.USER_ID],
        childColumns = [MatchEntity.OWNER_USER_ID],
        onDelete = ForeignKey.CASCADE,
        onUpdate = ForeignKey.CASCADE
    )]
)
data class MatchEntity(
    @ColumnInfo(name = OWNER_USER_ID)
    @JvmField val ownerUserId: Int,
    @ColumnInfo(name = MATCH_ID)
    @JvmField val matchId: Long,
    @ColumnInfo(name = CHAT_ID)
    @JvmField val chatId: String,
    @ColumnInfo(name = EXPIRES_AT)
    @JvmField val expiresAt: Timestamp,
    @ColumnInfo(name = UPDATED_AT)
    @JvmField val updatedAt: Timestamp,
    @ColumnInfo(name = LAST_UPDATER_ID)
    @JvmField val lastUpdaterId: Long,
    @ColumnInfo(name = LAST_MESSAGE)
    @JvmField val lastMessage: String?,
    @ColumnInfo(name = IS_CHAT_SEEN)
    @JvmField val isChatSeen: Boolean,
    @ColumnInfo(name = IS_MATCH_SEEN)
    @JvmField val isMatchSeen: Boolean,
    @ColumnInfo(name = MATCH_STATE)
    @JvmField val matchState: Int,
    @Embedded
    @JvmField val chatUser: ChatUserEntity
) {
    companion object {
        const val TABLE_NAME = "match"
        const val OWNER_USER_ID = "ownerUserId"
        const val MATCH_ID = "matchId"
        const val CHAT_ID = "chatId"
        const val EXPIRES_AT = "expiresAt"
        const val UPDATED_AT = "updatedAt"
        const val LAST_UPDATER_ID = "lastUpdaterId"
        const val LAST_MESSAGE = "lastMessage"
        const val IS_CHAT_SEEN = "isChatSeen"
        const val IS_MATCH_SEEN = "isMatchSeen"
        const val MATCH_STATE = "matchState"
    }
}
