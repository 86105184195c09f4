/*
 * Maps the photo table, where each row links an image URL to the user who owns it and keeps a
 * position value beside it.
 */
package app.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey

/**
 * A URL can repeat across owners but only once per owner. ownerUserId is indexed for the foreign
 * key, and deleting a user removes their photos.
 */
@Entity(
    tableName = PhotoEntity.TABLE_NAME,
    primaryKeys = [PhotoEntity.URL_COLUMN, PhotoEntity.OWNER_USER_ID_COLUMN],
    foreignKeys = [
        ForeignKey(
            entity = UserEntity::class,
            parentColumns = [UserEntity.USER_ID_COLUMN],
            childColumns = [PhotoEntity.OWNER_USER_ID_COLUMN],
            onUpdate = ForeignKey.CASCADE,
            onDelete = ForeignKey.CASCADE,
        )
    ]
)
data class PhotoEntity(
    @ColumnInfo(URL_COLUMN)
    @JvmField val url: String,

    @ColumnInfo(OWNER_USER_ID_COLUMN, index = true)
    @JvmField val ownerUserId: Int,

    @ColumnInfo(POSITION_COLUMN)
    @JvmField val position: Int,
) {
    override fun toString(): String =
        "DBPhoto(url=$url, ownerUserId=$ownerUserId, position=$position)"

    companion object {
        const val TABLE_NAME = "photo"
        const val URL_COLUMN = "url"
        const val OWNER_USER_ID_COLUMN = "ownerUserId"
        const val POSITION_COLUMN = "position"
    }
}
