/*
 * Room table of direct-message conversations kept per owner user. Each row holds chat metadata
 * (chat id, last update time and updater, seen flag, text, creation time) plus the embedded chat
 * user's profile columns. Rows cascade with their owner in the user table.
 */
package app.database.entity

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import org.threeten.bp.LocalDateTime as Timestamp

/**
 * The unique index covers chatId alone, so a chat id may appear in only one row across all owners,
 * and a second insert with it violates the constraint.
 */
@Entity(
    tableName = DmEntity.tableName,
    indices = [Index(
        value = [DmEntity.chatIdColumn],
        unique = true
    )],
    primaryKeys = [
        DmEntity.ownerUserIdColumn,
        UserEntity.userIdColumn
    ],
    foreignKeys = [
        ForeignKey(
            entity = UserEntity::class,
            parentColumns = [UserEntity.userIdColumn],
            childColumns = [DmEntity.ownerUserIdColumn],
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.CASCADE
        )
    ]
)
/**
 * text is the only nullable column, and chatUser's fields are flattened into this same row.
 */
data class DmEntity(

    @ColumnInfo(name = ownerUserIdColumn)
    @JvmField val ownerUserId: Int,

    @ColumnInfo(name = chatIdColumn)
    @JvmField val chatId: String,

    @ColumnInfo(name = lastUpdatedColumn)
    @JvmField val lastUpdated: Timestamp,

    @ColumnInfo(name = lastUpdaterIdColumn)
    @JvmField val lastUpdaterId: Long,

    @ColumnInfo(name = isSeenColumn)
    @JvmField val isSeen: Boolean,

    @ColumnInfo(name = textColumn)
    @JvmField val text: String?,

    @ColumnInfo(name = createdAtColumn)
    @JvmField val createdAt: Timestamp,

    @Embedded
    @JvmField val chatUser: ChatUserEntity
) {
    /**
     * lastUpdated and createdAt hold org.threeten.bp LocalDateTime values imported under the alias
     * Timestamp.
     */
    companion object {
        const val tableName = "dm"
        const val ownerUserIdColumn = "ownerUserId"
        const val chatIdColumn = "chatId"
        const val lastUpdatedColumn = "lastUpdated"
        const val lastUpdaterIdColumn = "lastUpdaterId"
        const val isSeenColumn = "isSeen"
        const val textColumn = "text"
        const val createdAtColumn = "createdAt"
    }

    /**
     * The output nests chatUser's own DBChatUser text.
     */
    override fun toString(): String =
        StringBuilder()
            .append("DBDm(")
            .append("ownerUserId=$ownerUserId, ")
            .append("chatId=$chatId, ")
            .append("lastUpdated=$lastUpdated, ")
            .append("lastUpdaterId=$lastUpdaterId, ")
            .append("isSeen=$isSeen, ")
            .append("text=$text, ")
            .append("createdAt=$createdAt, ")
            .append("chatUser=$chatUser")
            .append(")")
            .toString()
}
