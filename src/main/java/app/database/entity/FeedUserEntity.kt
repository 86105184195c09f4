/*
 * Declares a Room table that keeps a viewed flag per user, with one row per user tied to the user
 * table. Rows disappear with their user and follow changes to its id through the cascading foreign
 * key.
 */
package app.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = FeedUserEntity.TABLE_NAME,
    indices = [Index(value = [FeedUserEntity.USER_ID], unique = true)],
    foreignKeys = [ForeignKey(
        entity = UserEntity::class,
        parentColumns = [UserEntity.USER_ID],
        childColumns = [FeedUserEntity.USER_ID],
        onDelete = ForeignKey.CASCADE,
        onUpdate = ForeignKey.CASCADE
    )]
)
data class FeedUserEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = ENTITY_ID)
    @JvmField val entityId: Int,
    @ColumnInfo(name = USER_ID)
    @JvmField val userId: Int,
    @ColumnInfo(name = IS_VIEWED)
    @JvmField val isViewed: Boolean = false
) {
    companion object {
        const val TABLE_NAME = "feedUser"
        const val USER_ID = "userId"
        const val ENTITY_ID = "entityId"
        const val IS_VIEWED = "isViewed"
    }
}
