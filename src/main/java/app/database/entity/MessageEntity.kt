/*
 * Maps the Room table of chat messages, each tied to a MatchEntity row through its chatId. The
 * companion constants name the table and columns, so the annotations and any SQL use the same
 * strings. Room cannot store a threeten LocalDateTime by itself, so a converter for createdAt must
 * be registered with the database.
 */
package app.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import org.threeten.bp.LocalDateTime

/**
 * chatId, senderId and createdAt are unique together, so two messages from one sender in one chat
 * with equal timestamps collide. Deleting or re-keying a match cascades to its messages.
 */
@Entity(
    tableName = MessageEntity.TABLE_NAME,
    primaryKeys = [MessageEntity.CHAT_ID_COLUMN, MessageEntity.SENDER_ID_COLUMN, MessageEntity.CREATED_AT_COLUMN],
    foreignKeys = [
        ForeignKey(
            entity = MatchEntity::class,
            parentColumns = ["chatId"],
            childColumns = [MessageEntity.CHAT_ID_COLUMN],
            onUpdate = ForeignKey.CASCADE,
            onDelete = ForeignKey.CASCADE,
        )
    ],
)
data class MessageEntity(
    @ColumnInfo(CHAT_ID_COLUMN)
    @JvmField val chatId: String,

    @ColumnInfo(CONTENT_COLUMN)
    @JvmField val content: String,

    @ColumnInfo(SENDER_ID_COLUMN)
    @JvmField val senderId: Int,

    @ColumnInfo(CREATED_AT_COLUMN)
    @JvmField val createdAt: LocalDateTime,

    @ColumnInfo(MESSAGE_TYPE_COLUMN)
    @JvmField val messageType: Int,
) {
    override fun toString(): String =
        "DBMessage(chatId=$chatId, content=$content, senderId=$senderId, createdAt=$createdAt, messageType=$messageType)"

    companion object {
        const val TABLE_NAME = "message"
        const val CHAT_ID_COLUMN = "chatId"
        const val CONTENT_COLUMN = "content"
        const val SENDER_ID_COLUMN = "senderId"
        const val CREATED_AT_COLUMN = "createdAt"
        const val MESSAGE_TYPE_COLUMN = "messageType"
    }
}
