/*
 * Room table of cards keyed by owner user and card type together, so a user holds at most one card
 * row per type. Each row follows its user through cascading updates and deletes.
 */
package app.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import com.selvavel.kippo.domain.entities.CardType

/**
 * Deleting a user row removes that user's cards, and changing its userId rewrites ownerUserId
 * here.
 */
@Entity(
    tableName = CardEntity.tableName,
    primaryKeys = [
        CardEntity.ownerUserIdColumn,
        CardEntity.typeColumn
    ],
    foreignKeys = [
        ForeignKey(
            entity = UserEntity::class,
            parentColumns = [UserEntity.userIdColumn],
            childColumns = [CardEntity.ownerUserIdColumn],
            onUpdate = ForeignKey.CASCADE,
            onDelete = ForeignKey.CASCADE
        )
    ]
)
data class CardEntity(

    @ColumnInfo(name = ownerUserIdColumn)
    @JvmField val ownerUserId: Int,

    @ColumnInfo(name = typeColumn)
    @JvmField val type: CardType,

    @ColumnInfo(name = payloadColumn)
    @JvmField val payload: String,

    @ColumnInfo(name = positionColumn)
    @JvmField val position: Int
) {
    /**
     * These constants feed both the annotations above and the column names, so a rename here
     * changes the schema and all of its references together.
     */
    companion object {
        const val tableName = "card"
        const val ownerUserIdColumn = "ownerUserId"
        const val typeColumn = "type"

        const val payloadColumn = "payload"
        const val positionColumn = "position"
    }

    /**
     * Prints under the DBCard label with every field, payload included.
     */
    override fun toString(): String =
        StringBuilder()
            .append("DBCard(")
            .append("ownerUserId=$ownerUserId, ")
            .append("type=$type, ")
            .append("payload=$payload, ")
            .append("position=$position")
            .append(")")
            .toString()
}
