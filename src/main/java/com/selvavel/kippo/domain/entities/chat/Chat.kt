/*
 * Models a serializable conversation with one ChatUser. It carries match state, seen flag, last
 * message and who last updated it. Callers build it either directly or through the secondary
 * constructor, which derives chatId from two user ids.
 */
package com.selvavel.kippo.domain.entities.chat

import org.threeten.bp.LocalDateTime
import com.selvavel.kippo.domain.entities.MatchState
import java.io.Serializable

open class Chat(
    val user: ChatUser,
    val chatId: String,
    val isDM: Boolean,
    val matchState: MatchState = MatchState.ACTIVE,
    open val matchId: Int = 0,
    val isSeen: Boolean = false,
    additionInfo: Long, // stored as lastUpdaterId
    val lastMessage: String?,
    val createdAt: LocalDateTime = LocalDateTime.now()
): Serializable {
    /**
     * The Long is narrowed with toInt, so values beyond the Int range wrap.
     */
    val lastUpdaterId = additionInfo.toInt()

    /**
     * Builds a fresh non-DM chat marked seen with an empty last message, and records the other
     * user as last updater.
     */
    constructor(user: ChatUser, userToId: Int = 0, matchState: MatchState): this(
        user = user,
        chatId = generateChatId(userToId, user.userId),
        isDM = false,
        matchState = matchState,
        isSeen = true,
        additionInfo = user.userId.toLong(),
        lastMessage = ""
    )

    /**
     * Only the four given fields change, and user, chatId, isSeen, lastUpdaterId and createdAt
     * carry over.
     */
    fun copy(matchId: Int, isDM: Boolean, matchState: MatchState, lastMessage: String?): Chat {
        return Chat(user, chatId, isDM, matchState, matchId, isSeen, lastUpdaterId.toLong(), lastMessage, createdAt)
    }

    fun isActive(): Boolean {
        return matchState == MatchState.ACTIVE
    }

    /**
     * Unlike isActive, this also accepts PERMANENT.
     */
    fun isValid(): Boolean {
        return matchState == MatchState.ACTIVE || matchState == MatchState.PERMANENT
    }

    companion object {
        // concatenates both IDs in the given order
        fun generateChatId(userId1: Int, userId2: Int): String {
            // generateChatId(12, 345) gives "12345", while (345, 12) gives "34512", so argument
            // order matters.
            return userId1.toString() + userId2.toString()
        }
    }
}
