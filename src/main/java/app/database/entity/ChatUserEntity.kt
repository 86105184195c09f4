/*
 * Profile of the other user in a chat. It has no @Entity of its own, and DmEntity embeds it, so
 * each field here becomes a column of the dm table under the names below.
 */
package app.database.entity

import androidx.room.ColumnInfo
import com.selvavel.kippo.domain.entities.ChatColor

/**
 * userId is a Long, unlike the Int ownerUserId used by DmEntity and CardEntity.
 */
data class ChatUserEntity(

    @ColumnInfo(name = userIdColumn)
    @JvmField val userId: Long,

    @ColumnInfo(name = ageColumn)
    @JvmField val age: Int,

    @ColumnInfo(name = nameColumn)
    @JvmField val name: String,

    @ColumnInfo(name = thumbnailColumn)
    @JvmField val thumbnail: String,

    @ColumnInfo(name = onlyFriendsColumn)
    @JvmField val onlyFriends: Boolean,

    @ColumnInfo(name = gamesColumn)
    @JvmField val gamesJSON: String,

    @ColumnInfo(name = cityColumn)
    @JvmField val city: String,

    @ColumnInfo(name = chatColorColumn)
    @JvmField val chatColor: ChatColor
) {
    /**
     * DmEntity embeds this class without a prefix, so these names must stay distinct from
     * DmEntity's own column names. The field gamesJSON is stored under the column games.
     */
    companion object {
        const val userIdColumn = "userId"
        const val ageColumn = "age"
        const val nameColumn = "name"
        const val thumbnailColumn = "thumbnail"
        const val onlyFriendsColumn = "onlyFriends"
        const val gamesColumn = "games"
        const val cityColumn = "city"
        const val chatColorColumn = "chatColor"
    }

    /**
     * Labels the output DBChatUser so it reads apart from DBDm when nested inside it.
     */
    override fun toString(): String =
        StringBuilder()
            .append("DBChatUser(")
            .append("userId=$userId, ")
            .append("age=$age, ")
            .append("name=$name, ")
            .append("thumbnail=$thumbnail, ")
            .append("onlyFriends=$onlyFriends, ")
            .append("gamesJSON=$gamesJSON, ")
            .append("city=$city, ")
            .append("chatColor=$chatColor")
            .append(")")
            .toString()
}
