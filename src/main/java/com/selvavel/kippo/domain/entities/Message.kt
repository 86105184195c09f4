package com.selvavel.kippo.domain.entities

import org.threeten.bp.LocalDateTime as Timestamp

data class Message(
    val content: String,
    val senderId: Int,
    val createdAt: Timestamp,
    val messageType: Type,
) {
    enum class Type {
        TEXT_MESSAGE,
        ACCEPT_INVITE, CANCEL_INVITE, SEND_INVITE
    }

    companion object {
        // Chat id is the two user ids written one after the other
        fun generateChatId(firstId: Int, secondId: Int): String {
            // Argument order matters: ids 12 and 3 give "123", but swapped they give "312".
            return "${firstId}${secondId}"
        }
    }
}
