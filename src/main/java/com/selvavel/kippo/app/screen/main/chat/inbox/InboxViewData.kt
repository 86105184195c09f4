/*
 * One inbox row's display data: partner, chat id, message, expiry text and progress, last updater.
 */
package com.selvavel.kippo.app.screen.main.chat.inbox

import com.selvavel.kippo.domain.entities.chat.ChatUser

data class InboxViewData(
    val chatUser: ChatUser,
    val chatId: String,
    val message: String,
    val expirationTimerText: String,
    val expirationProgress: Int,
    val lastUpdaterId: Int
)
