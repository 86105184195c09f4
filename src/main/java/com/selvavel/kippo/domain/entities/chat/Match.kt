/*
 * Extends Chat into a match that always has DMs off and carries its own expiry and update times.
 * The base Chat's isSeen takes isMatchSeen, while the last-message seen flag is kept in a separate
 * property. checkExpiration lets callers reject a match whose expiry time has passed.
 */
package com.selvavel.kippo.domain.entities.chat

import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset
import com.selvavel.kippo.domain.entities.MatchState
import com.selvavel.kippo.domain.errors.chats.MatchExpiredException

class Match(
    chatId: String,
    matchId: Long,
    user: ChatUser,
    lastMessage: String?,
    lastUpdaterId: Long,
    isLastMessageSeen: Boolean,
    val expiresAt: LocalDateTime,
    val updatedAt: LocalDateTime,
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
    createdAt = LocalDateTime.now()
) {
    /**
     * Re-declares the same Int value the base receives, so both views of matchId agree.
     */
    override val matchId = matchId.toInt()

    val isLastMessageSeen = isLastMessageSeen

    @Throws(MatchExpiredException::class)
    fun checkExpiration() {
        // Compares the current UTC time with expiresAt and throws only when strictly later, so a
        // match is still valid at the exact expiry instant.
        if (LocalDateTime.now(ZoneOffset.UTC).isAfter(expiresAt)) {
            throw MatchExpiredException()
        }
    }

    companion object {
        const val MATCH_DURATION_DAYS = 30L
        const val DM_DURATION_DAYS = 7L
    }
}
