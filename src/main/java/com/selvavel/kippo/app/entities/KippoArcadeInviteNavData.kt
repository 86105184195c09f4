/*
 * Serializable navigation payload for an arcade invite. matchName and matchUserId are copied from
 * the chat's user at construction.
 */
package com.selvavel.kippo.app.entities

import com.selvavel.kippo.domain.entities.chat.Chat
import java.io.Serializable

data class KippoArcadeInviteNavData(
        val chat: Chat,
        val userName: String,
        val isInvite:Boolean,
        val isEvent: Boolean,
): Serializable {
    val matchName = chat.user.name
    val matchUserId = chat.user.userId
}
