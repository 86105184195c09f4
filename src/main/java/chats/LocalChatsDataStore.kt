package chats

import com.selvavel.kippo.domain.entities.Message
import com.selvavel.kippo.domain.entities.chat.Chat
import com.selvavel.kippo.domain.entities.chat.DirectMessage
import com.selvavel.kippo.domain.entities.chat.Match
import io.reactivex.Completable
import io.reactivex.Flowable

/**
 * The signed-in user's matches, direct messages and chat messages as stored on the device, and
 * whether the matches and inbox pro tips were shown. Chats are keyed by the other user's id.
 */
interface LocalChatsDataStore {
    val matches: Flowable<List<Match>>

    val directMessages: Flowable<List<DirectMessage>>

    /** Chats with an unseen message from the other user. */
    val unreadCount: Flowable<Int>

    val matchCount: Flowable<Int>

    fun getMatch(userId: Int): Flowable<Match>

    fun observeDirectMessages(userId: Int): Flowable<List<DirectMessage>>

    fun getChatMessages(chatId: String): Flowable<List<Message>>

    fun saveMatchesAndChats(matches: List<Match>, directMessages: List<DirectMessage>): Completable

    fun saveMessages(messages: List<Message>, chatId: String): Completable

    /** Puts [content] as the last message of the chat with [userId], updated at [time] (epoch millis). */
    fun queueMessage(userId: Int, content: String, time: Long): Completable

    /** Stores a match fetched on its own. */
    fun removeMatch(match: Match): Completable

    /** Drops the direct message from [userId]. */
    fun updateChatStatus(userId: Int): Completable

    fun leaveChat(dm: Chat): Completable

    /** Whether the matches pro tip was shown; connect() records it. */
    fun hasPendingMatches(): Boolean

    fun connect()

    /** Whether the inbox pro tip was shown; clearNotifications() records it. */
    fun isConnected(): Boolean

    fun clearNotifications()
}
