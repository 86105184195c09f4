/*
 * Declares the backend calls for matches, direct messages and chat messages. A lookup returns a
 * Single carrying the data, and every change returns a Completable that only signals success or
 * failure. User ids are Int in some calls and Long in others, so callers convert to the type each
 * call takes.
 */
package match

import com.selvavel.kippo.domain.entities.Message
import com.selvavel.kippo.domain.entities.chat.DirectMessage
import com.selvavel.kippo.domain.entities.chat.Match
import io.reactivex.Completable
import io.reactivex.Single

/** Matches, DMs and messages on the backend (implemented by app.backend.stores.RemoteChatsStore). */
interface MatchBundleSource {
    fun deleteChat(chatId: Int): Completable

    /**
     * Matches and direct messages arrive together as one pair, with the matches first and the
     * direct messages second.
     */
    fun getMatchesWithDirectMessages(userId: Int): Single<Pair<List<Match>, List<DirectMessage>>>

    fun getMatchProfile(userId: Long, otherUserId: Int): Single<Match>

    fun deleteMatch(userId: Long, otherUserId: Int): Completable

    fun declineDirectMessage(userId: Long, otherUserId: Int): Completable

    fun getMessages(userId: Int, otherUserId: Int): Single<List<Message>>

    fun sendMessage(userId: Int, otherUserId: Int, senderName: String, content: String, messageType: Message.Type): Completable

    fun unMatch(userId: Long, otherUserId: Int): Completable

    fun markChatRead(userId: Long, otherUserId: Int): Completable

    fun markChatUnread(userId: Long, otherUserId: Int): Completable

    fun createLike(userId: Long, otherUserId: Int): Completable

    /**
     * This takes the same arguments as sendMessage, including the sender's name beside the content
     * and its type.
     */
    fun sendDirectMessage(userId: Int, otherUserId: Int, senderName: String, content: String, messageType: Message.Type): Completable
}
