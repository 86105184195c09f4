/*
 * Declares a Room table of games keyed by a caller-supplied string id, each with a name and a
 * path.
 */
package app.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = GameEntity.TABLE_NAME
)
data class GameEntity(
    @PrimaryKey
    @ColumnInfo(name = GAME_ID)
    @JvmField val gameId: String,

    @ColumnInfo(name = NAME)
    @JvmField val name: String,

    @ColumnInfo(name = PATH)
    @JvmField val path: String
) {
    companion object {
        const val TABLE_NAME = "game"
        const val GAME_ID = "gameId"
        const val NAME = "name"
        const val PATH = "path"
    }
}
