/*
 * Room converters that store CardType and ChatColor by name. Reading a CardType uses valueOf, so
 * an unknown stored name throws. Reading a ChatColor goes through ChatColorConverter, which falls
 * back to DEFAULT.
 */
package converters

import androidx.room.TypeConverter
import com.selvavel.kippo.domain.entities.CardType
import com.selvavel.kippo.domain.entities.ChatColor

/** Enums are stored as their names (TEXT). */
class EnumConverters {
    @TypeConverter
    fun fromCardType(type: CardType): String = type.name

    @TypeConverter
    fun toCardType(name: String): CardType = CardType.valueOf(name)

    @TypeConverter
    fun fromChatColor(color: ChatColor): String = ChatColorConverter().fromChatColor(color)

    @TypeConverter
    fun toChatColor(name: String): ChatColor = ChatColorConverter().toChatColor(name)
}
