/*
 * A system chat entry that defaults to a centred position, an unspecified direction and a hidden
 * avatar. It answers each ChatItem property by returning one of its own constructor fields.
 */
package app.chat

import org.threeten.bp.LocalDateTime
import com.selvavel.kippo.domain.entities.ChatColor

data class SystemTextItem(
    val content: String,
    val avatarUrl: String = "",
    val showAvatar: Boolean = false,
    override val position: MessagePosition = MessagePosition.CENTER,
    val direction: MessageDirection = MessageDirection.UNSPECIFIED,
    val groupId: String = "",
    val isSending: Boolean = false,
    override val chatColor: ChatColor = ChatColor.DEFAULT,
    val timeStamp: LocalDateTime = LocalDateTime.MIN
) : ChatItem<Any>() {

    /**
     * The stable key is read from avatarUrl.
     */
    override val stableKey: String
        get() = avatarUrl

    override val payload: Any
        get() = content

    /**
     * The sender name is read from groupId.
     */
    override val senderName: String
        get() = groupId

    override val alignment: MessageDirection
        get() = direction

    override val isAvatarVisible: Boolean
        get() = showAvatar

    override val timestamp: LocalDateTime
        get() = timeStamp

    override val isPending: Boolean
        get() = isSending
}
