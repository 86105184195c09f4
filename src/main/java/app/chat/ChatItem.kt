package app.chat

import com.selvavel.kippo.domain.entities.ChatColor

abstract class ChatItem<T> {
    abstract val stableKey: String
    abstract val chatColor: ChatColor
    /**
     * Nullable. The adapter rebinds an item's row when its payload changes.
     */
    abstract val payload: T?
    abstract val alignment: MessageDirection
    abstract val senderName: String
    abstract val position: MessagePosition
    abstract val isAvatarVisible: Boolean
    abstract val timestamp: org.threeten.bp.LocalDateTime
    abstract val isPending: Boolean
}
