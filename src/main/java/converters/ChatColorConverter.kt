package converters

import com.selvavel.kippo.domain.entities.ChatColor

/** The stored form of a ChatColor (its name), also written by the 2 -> 3 migration. */
class ChatColorConverter {
    fun fromChatColor(color: ChatColor): String = color.name

    /** An unknown stored name reads as [ChatColor.DEFAULT]. */
    fun toChatColor(name: String): ChatColor = ChatColor.values().firstOrNull { it.name == name } ?: ChatColor.DEFAULT
}
