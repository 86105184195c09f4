package com.selvavel.kippo.domain.entities.chat

import b20.h_2
import b20.s_2
import com.selvavel.kippo.domain.entities.MatchState
import com.selvavel.kippo.domain.errors.chats.MatchExpiredException

class Match(
    chatId: String,
    matchId: Long,
    user: ChatUser,
    lastMessage: String?,
    lastUpdaterId: Long,
    isLastMessageSeen: Boolean,
    val expiresAt: h_2,
    val updatedAt: h_2,
    matchState: MatchState,
    val isMatchSeen: Boolean

) : Chat(
    user = user,
    chatId = chatId,
    isDM = false, // matches don't allow DMs
    matchState = matchState,
    matchId = matchId.toInt(),
    isSeen = isMatchSeen,
    additionInfo = lastUpdaterId,
    lastMessage = lastMessage,
    createdAt = h_2.u0()
) {
    override val matchId = matchId.toInt()

    /**
     * Kept apart from isSeen, which Chat receives from isMatchSeen.
     */
    val isLastMessageSeen = isLastMessageSeen

    @Throws(MatchExpiredException::class)
    fun checkExpiration() {
        if (h_2.w0(s_2.h6).z(expiresAt)) {
            throw MatchExpiredException()
        }
    }

    companion object {
        const val MATCH_DURATION_DAYS = 30L
        const val DM_DURATION_DAYS = 7L
    }
}
