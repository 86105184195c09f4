/*
 * Holds the chat-facing profile of a user: id, name, age, thumbnail, games, city and chat color.
 * It can be filled field by field, copied from a full User, or built from just an id and name with
 * default values.
 */
package com.selvavel.kippo.domain.entities.chat

import com.selvavel.kippo.domain.entities.ChatColor
import com.selvavel.kippo.domain.entities.Game
import com.selvavel.kippo.domain.entities.User
import java.io.Serializable

class ChatUser(additionalInfo: Long, // stored as userId
               val name: String,
               val age: Int,
               val thumbnail: String,
               val onlyFriends: Boolean,
               val games: List<Game> = listOf(),
               val city: String,
               val chatColor: ChatColor
): Serializable {
    /**
     * Narrows the Long to Int, so values outside the Int range wrap.
     */
    val userId = additionalInfo.toInt()

    /**
     * Takes the first game's name, or null when the list is empty.
     */
    val favoriteGame: String? = if (games.size > 0) { games[0].name } else null

    constructor(user: User): this(
        additionalInfo = user.id.toLong(),
        name = user.name,
        age = user.age,
        thumbnail = user.photos.firstOrNull() ?: "",
        onlyFriends = user.onlyFriends,
        games = user.games,
        city = user.address.city,
        chatColor = user.chatColor
    )

    /**
     * Fills the remaining fields with fixed defaults, age 18 and DEFAULT color, and leaves games
     * empty, so favoriteGame is null.
     */
    constructor(userId: Long, name: String): this(
        additionalInfo = userId,
        name = name,
        age = 18,
        thumbnail = "",
        onlyFriends = false,
        city = "",
        chatColor = ChatColor.DEFAULT
    )
}
