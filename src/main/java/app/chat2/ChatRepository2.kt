/*
 * Implements ChatRepository by combining a remote source of matches and messages with local chat,
 * user and feed stores. Reads such as direct messages, matches and counts come straight from the
 * local store as Flowables. Most writes first resolve the current user and then call the remote
 * source with that user's id. Two helpers wrap that lookup: the Completable one swallows errors,
 * while the Single one logs them and passes them on. Several operations chain a remote call with
 * local cleanup through andThen, so each step starts only after the previous one completes.
 */
package app.chat2

import app.ext.cacheAsSingle
import app.ext.toMillis
import app.user.UserRepository
import chats.LocalChatsDataStore
import match.MatchBundleSource
import com.selvavel.kippo.domain.entities.CurrentUser
import com.selvavel.kippo.domain.entities.Message
import com.selvavel.kippo.domain.entities.chat.Chat
import com.selvavel.kippo.domain.entities.chat.DirectMessage
import com.selvavel.kippo.domain.entities.chat.Match
import app.feed.FeedRepository
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import logging.Logger2
import org.threeten.bp.LocalDateTime as Timestamp

class ChatRepository2(private val remoteChatsDataStore: MatchBundleSource,
                      private val localChatsDataStore: LocalChatsDataStore,
                      private val localUserDataStore: UserRepository,
                      private val localFeedDataStore: FeedRepository) : ChatRepository {
    // Errors are logged and swallowed so the resulting Completable always completes.
    private fun withCurrentUserCompletable(action: (Long) -> Completable): Completable =
            currentUserSingle.flatMapCompletable {
                // The user id is widened to Long here, whereas the methods that use
                // currentUserSingle directly pass currentUser.id unchanged.
                action(it.id.toLong())
            }.onErrorResumeNext {
                Logger2.e("Error occurred: $it")
                Completable.complete()
            }

    /**
     * Unlike the Completable helper, doOnError only logs, so subscribers still receive the error.
     */
    private fun <T> withCurrentUserSingle(action: (Long) -> Single<T>): Single<T> =
            currentUserSingle.flatMap {
                action(it.id.toLong())
            }.doOnError { Logger2.f(it) }

    /**
     * Built once at construction from the user repository and shared by every method except
     * sendMessage.
     */
    private val currentUserSingle: Single<CurrentUser> =
            localUserDataStore.currentUser.cacheAsSingle()

    override fun getDirectMessages(): Flowable<List<DirectMessage>> =
            localChatsDataStore.directMessages

    override fun clearNotifications() =
            localChatsDataStore.clearNotifications()

    override fun isConnected(): Boolean =
            localChatsDataStore.isConnected()

    override fun connect() =
            localChatsDataStore.connect()

    override fun leaveChat(dm: Chat): Completable =
            localChatsDataStore.leaveChat(dm)

    override fun getMatch(matchId: Int): Flowable<Match> =
            localChatsDataStore.getMatch(matchId)

    override fun getUnreadCount(): Flowable<Int> =
            localChatsDataStore.unreadCount

    override fun getMatchCount(): Flowable<Int> =
            localChatsDataStore.matchCount

    override fun hasPendingMatches(): Boolean =
            localChatsDataStore.hasPendingMatches()

    /**
     * Fetches the remote message history between the current user and userId and stores it locally
     * under the id from Message.generateChatId. Errors reach the subscriber, and subscription
     * happens on the io scheduler.
     */
    override fun blockUser(userId: Int): Completable =
            currentUserSingle.flatMapCompletable { currentUser ->
                remoteChatsDataStore.getMessages(currentUser.id, userId).flatMapCompletable { messages ->
                    localChatsDataStore.saveMessages(messages, Message.generateChatId(currentUser.id, userId))
                }
            }.subscribeOn(Schedulers.io())

    override fun reportUser(userId: Int): Completable =
            withCurrentUserCompletable { currentUserId ->
                remoteChatsDataStore.deleteMatch(currentUserId, userId)
            }

    /**
     * Because the helper turns a failed remote decline into completion, the local feed deletion
     * and chat status update still run after a remote error.
     */
    override fun updateMatchStatus(matchId: Int, status: Int): Completable =
            withCurrentUserCompletable { userId ->
                remoteChatsDataStore.declineDirectMessage(userId, matchId)
            }.andThen(localFeedDataStore.deleteById(matchId)).andThen(localChatsDataStore.updateChatStatus(matchId))

    override fun getMatches(): Flowable<List<Match>> =
            localChatsDataStore.matches

    /**
     * The remote call yields a pair whose two parts are both handed to the local store in a single
     * save.
     */
    override fun refreshChats(): Completable =
            currentUserSingle.flatMapCompletable { currentUser ->
                remoteChatsDataStore.getMatchesWithDirectMessages(currentUser.id).flatMapCompletable { (first, second) ->
                    localChatsDataStore.saveMatchesAndChats(first, second)
                }
            }

    /**
     * Each emission of the observed direct-message list is mapped to a single Chat.
     */
    override fun getChat(chatId: Int): Flowable<Chat> {
        val directMessages = localChatsDataStore.observeDirectMessages(chatId)
        return directMessages.map {
            // When the list is empty, this blocks the emitting thread until the local Match
            // flowable emits, then casts that match to Chat. It throws if that flowable fails or
            // ends without an item.
            if (it.isNotEmpty()) it[0] else localChatsDataStore.getMatch(chatId).blockingFirst() as Chat
        }
    }

    /**
     * Only queues the message in the local store with the given time and makes no remote call.
     */
    override fun sendMedia(chatId: Int, content: String, time: Long): Completable =
            localChatsDataStore.queueMessage(chatId, content, time)

    /**
     * Sent through the remote direct-message call as a TEXT_MESSAGE carrying the current user's
     * name.
     */
    override fun sendGift(content: String, chatId: Int): Completable =
            currentUserSingle.flatMapCompletable { currentUser ->
                remoteChatsDataStore.sendDirectMessage(currentUser.id, chatId, currentUser.name, content,
                        Message.Type.TEXT_MESSAGE)
            }

    override fun deleteMatch(matchId: Int): Completable =
            withCurrentUserCompletable { userId ->
                remoteChatsDataStore.markChatRead(userId, matchId)
            }

    override fun markChatRead(chatId: Int, type: Int): Completable =
            withCurrentUserCompletable { userId ->
                when (type) {
                    // Type 1 declines the direct message, and any other value, for example 2,
                    // unmatches. The feed entry is deleted afterwards in both cases, even if the
                    // remote call failed.
                    1 -> remoteChatsDataStore.declineDirectMessage(userId, chatId)
                    else -> remoteChatsDataStore.unMatch(userId, chatId)
                }
            }.andThen(localFeedDataStore.deleteById(chatId))

    /**
     * Goes straight to the remote source without resolving the current user.
     */
    override fun archiveChat(chatId: Int): Completable =
            remoteChatsDataStore.deleteChat(chatId)

    override fun unmatch(match: Match): Completable =
            localChatsDataStore.removeMatch(match)

    override fun muteChat(chatId: Int): Completable =
            withCurrentUserCompletable { userId ->
                remoteChatsDataStore.markChatUnread(userId, chatId)
            }

    /**
     * Fetches the remote match profile, removes that match from the local store, and then emits
     * the fetched match.
     */
    override fun observeChat(chatId: Int): Single<Chat> =
            withCurrentUserSingle { userId ->
                remoteChatsDataStore.getMatchProfile(userId, chatId).flatMap { match ->
                    unmatch(match).toSingleDefault(match)
                }
            }

    /**
     * mergeArray subscribes to all three Completables at once, each on the io scheduler, so they
     * run concurrently with no ordering. It completes only when all three complete and fails on
     * the first error.
     */
    override fun sendMessage(content: String, chat: Chat, messageType: Message.Type): Completable {
        val currentUser = localUserDataStore.currentUser.cacheAsSingle()
        return Completable.mergeArray(
                withCurrentUserCompletable { userId ->
                    if (chat.isDM)
                        // For direct messages, a like is created first and the profile is then
                        // fetched using the other user's id as the chat id, which removes that
                        // match locally.
                        remoteChatsDataStore.createLike(userId, chat.user.userId)
                                .andThen(observeChat(chat.user.userId).ignoreElement())
                    else
                        Completable.complete()
                }.subscribeOn(Schedulers.io()),

                currentUser.flatMapCompletable { user ->
                    remoteChatsDataStore.sendMessage(user.id, chat.user.userId, user.name, content,
                            messageType)
                }.subscribeOn(Schedulers.io()),

                sendMedia(chat.user.userId, content, Timestamp.now().toMillis()).subscribeOn(Schedulers.io()))
    }

    override fun getChatMessages(chatId: String): Flowable<List<Message>> =
            localChatsDataStore.getChatMessages(chatId)
}
