/*
 * Holds one conversation's display fields, including its timer text, progress and timestamps.
 */
package com.selvavel.kippo.app.screen.main.chat.matches

import org.threeten.bp.LocalDateTime as Timestamp
import com.selvavel.kippo.domain.entities.MatchState
import com.selvavel.kippo.domain.entities.chat.ChatUser

data class ConversationViewData(
    var chatUser: ChatUser,
    val matchId: Int,
    val chatId: String,
    val message: String,
    val isNewConversation: Boolean,
    val yourTurn: Boolean,
    val expirationTimerText: String,
    val expirationProgress: Int,
    val expiresAt: Timestamp,
    val updatedAt: Timestamp,
    val lastMessage: String?,
    val matchState: MatchState,
    val lastUpdaterId: Int,
) {
    /**
     * Each flag is true only for its own matchState, and both are false for any other state.
     */
    val isActive: Boolean
        get() = matchState == MatchState.ACTIVE

    val isPermanent: Boolean
        get() = matchState == MatchState.PERMANENT
}
