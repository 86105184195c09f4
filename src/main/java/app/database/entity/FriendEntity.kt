/*
 * Declares a Room table of friend profiles holding a name, city, thumbnail, type and banned flag
 * per user id. Unlike the other user-keyed tables here it has no foreign key, so a row may exist
 * for a user id absent from the user table.
 */
package app.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = FriendEntity.TABLE_NAME,
    indices = [Index(value = [FriendEntity.USER_ID], unique = true)]
)
data class FriendEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = ENTITY_ID)
    @JvmField val entityId: Int,
    @ColumnInfo(name = USER_ID)
    @JvmField val userId: Int,
    @ColumnInfo(name = THUMBNAIL)
    @JvmField val thumbnail: String,
    @ColumnInfo(name = CITY)
    @JvmField val city: String,
    @ColumnInfo(name = NAME)
    @JvmField val name: String,
    @ColumnInfo(name = LAST_NAME)
    @JvmField val lastName: String,
    @ColumnInfo(name = TYPE)
    @JvmField val type: Int = 0,
    @ColumnInfo(name = BANNED)
    @JvmField val banned: Boolean = false
) {
    companion object {
        const val TABLE_NAME = "friends"
        const val USER_ID = "userId"
        const val BANNED = "banned"
        const val THUMBNAIL = "thumbnail"
        const val CITY = "city"
        const val NAME = "name"
        const val LAST_NAME = "lastName"
        const val TYPE = "type"
        const val ENTITY_ID = "entityId"
    }
}
