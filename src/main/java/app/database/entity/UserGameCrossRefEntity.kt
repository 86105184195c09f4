/*
 * Links users to games in a many-to-many join table, one row per pairing. Its cascades remove or
 * update the links when a user or game is deleted or re-keyed.
 */
package app.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = UserGameCrossRefEntity.TABLE_NAME,
    indices = [
        Index(value = ["userId", "gameId"])
    ],
    foreignKeys = [
        ForeignKey(
            entity = UserEntity::class,
            parentColumns = arrayOf(UserEntity.USER_ID_COLUMN),
            childColumns = arrayOf("userId"),
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.CASCADE,
        ),
        ForeignKey(
            entity = GameEntity::class,
            parentColumns = arrayOf("gameId"),
            childColumns = arrayOf("gameId"),
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.CASCADE,
        )
    ]
)
data class UserGameCrossRefEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(ID_COLUMN)
    @JvmField val id: Long = 0,

    @ColumnInfo("userId")
    @JvmField val userId: Int,

    @ColumnInfo("gameId")
    @JvmField val gameId: String,
) {
    override fun toString(): String =
        "DBUserGameCrossRef(id=$id, userId=$userId, gameId=$gameId)"

    companion object {
        const val TABLE_NAME = "UserGameCrossRef"
        const val ID_COLUMN = "id"
    }
}
