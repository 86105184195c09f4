package app.database.entity

import androidx.room.ColumnInfo
import com.selvavel.kippo.domain.entities.ChatColor

data class ChatUserEntity(

    @ColumnInfo(name = userIdColumn)
    val userId: Long,

    @ColumnInfo(name = ageColumn)
    val age: Int,

    @ColumnInfo(name = nameColumn)
    val name: String,

    @ColumnInfo(name = thumbnailColumn)
    val thumbnail: String,

    @ColumnInfo(name = onlyFriendsColumn)
    val onlyFriends: Boolean,

    @ColumnInfo(name = gamesColumn)
    val gamesJSON: String,

    @ColumnInfo(name = cityColumn)
    val city: String,

    @ColumnInfo(name = chatColorColumn)
    val chatColor: ChatColor
) {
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
