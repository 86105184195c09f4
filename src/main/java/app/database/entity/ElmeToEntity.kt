/*
 * Declares a Room table holding at most one row per user, each row linked to a user row so that it
 * is deleted or rekeyed along with that user.
 */
package app.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Because of the cascades, deleting a user removes its row here, and changing the user's id
 * rewrites userId to match.
 */
@Entity(
    tableName = ElmeToEntity.TABLE_NAME,
    indices = [Index(value = [ElmeToEntity.USER_ID], unique = true)],
    foreignKeys = [ForeignKey(
        entity = UserEntity::class,
        parentColumns = [UserEntity.USER_ID],
        childColumns = [ElmeToEntity.USER_ID],
        onDelete = ForeignKey.CASCADE,
        onUpdate = ForeignKey.CASCADE
    )]
)
data class ElmeToEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = ENTITY_ID)
    @JvmField val entityId: Int,
    @ColumnInfo(name = USER_ID)
    @JvmField val userId: Int
) {
    companion object {
        const val TABLE_NAME = "elmeTo"
        const val USER_ID = "userId"
        const val ENTITY_ID = "entityId"
    }
}
