/*
 * Serializable navigation payloads for opening a conversation. Each subclass fills the base userId
 * and name: the two chat-based ones copy them from chat.user, and the notification one takes them
 * as arguments.
 */
package com.selvavel.kippo.app.entities

import com.selvavel.kippo.domain.entities.NotificationPayload
import com.selvavel.kippo.domain.entities.chat.Chat
import java.io.Serializable

sealed class ConversationNavData(
    val userId: Int = 0,
    val name: String? = ""
) : Serializable {

    class DMChatNavData(
        val chat: Chat,
        val matchId: Int? = null
    ) : ConversationNavData(chat.user.userId, chat.user.name), Serializable

    class RecentChatNavData(
        val chat: Chat,
        val matchId: Int = 0
    ) : ConversationNavData(chat.user.userId, chat.user.name), Serializable

    /**
     * matchId and chatId may both be null, and type carries the notification action.
     */
    class NotificationChatNavData(
        val matchId: Int? = null,
        val chatId: String? = null,
        val type: NotificationPayload.Actions,
        name: String? = "",
        userId: Int
    ) : ConversationNavData(userId, name), Serializable
}
