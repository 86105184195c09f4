package app.chat.items

import app.chat.GifAdapterItem
import app.chat.MessageDirection
import app.chat.MessageItem
import app.chat.MessagePosition
import com.selvavel.kippo.domain.entities.ChatColor
import com.selvavel.kippo.domain.entities.Message
import org.threeten.bp.LocalDateTime

// The chat items under the parameter names the view models pass: the displayed timestamp text is
// the item's group id, its creation time the item's time stamp.

fun MessageItem(
    messageContent: String?,
    avatar: String,
    showAvatar: Boolean,
    messagePosition: MessagePosition,
    direction: MessageDirection,
    timestamp: String,
    sending: Boolean,
    chatColor: ChatColor,
    createdAt: LocalDateTime,
    type: Message.Type,
): MessageItem = MessageItem(messageContent, avatar, showAvatar, messagePosition, direction, timestamp, sending, chatColor, createdAt, type)

fun GifAdapterItem(
    animationUrl: String,
    avatar: String,
    showAvatar: Boolean,
    messagePosition: MessagePosition,
    direction: MessageDirection,
    timestamp: String,
    sending: Boolean,
    chatColor: ChatColor,
    createdAt: LocalDateTime,
): GifAdapterItem = GifAdapterItem(animationUrl, avatar, showAvatar, messagePosition, direction, timestamp, sending, chatColor, createdAt)
