/*
 * Caches the signed-in user's matches, direct messages and chat messages in Room, and reads the
 * pro-tip flags from the preferences. Owner-scoped reads go through ofOwner, which restarts its
 * Room query whenever a different user signs in, so one stream never mixes two users' rows. Writes
 * other than saveMessages first take the current owner once through currentOwnerId, then pass it
 * to the DAO or stamp it on each cached row.
 */
package app.friends

import app.di.Optional
import chats.LocalChatsDataStore
import com.selvavel.kippo.domain.entities.Message
import com.selvavel.kippo.domain.entities.chat.Chat
import com.selvavel.kippo.domain.entities.chat.DirectMessage
import com.selvavel.kippo.domain.entities.chat.Match
import com.selvavel.kippo.storage.database.AppDatabase
import com.selvavel.kippo.storage.utils.MappersKt
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import stores.PreferencesStore

/**
 * The signed-in user's chats in Room, each row owned by that user's id; the pro-tip flags in the
 * preferences.
 */
class LocalChatsDataStoreImpl(
    private val appDatabase: AppDatabase,
    private val preferencesStore: PreferencesStore,
) : LocalChatsDataStore {

    /** The signed-in user's id, again whenever another user signs in. */
    private val ownerId: Flowable<Int> = preferencesStore.getCurrentUserFlow()
        .toFlowable(BackpressureStrategy.LATEST)
        .filter { it is Optional.Success }
        .map { (it as Optional.Success).value.id }
        .distinctUntilChanged()

    /**
     * The first id ownerId emits. While nobody is signed in it waits, because ownerId drops
     * non-Success values. It errors only if the user stream completes before any user appears.
     */
    private val currentOwnerId: Single<Int>
        get() = ownerId.firstOrError()

    /**
     * switchMap disposes the previous owner's query when a new id arrives, so subscribers see only
     * the latest owner's rows and nothing before a sign-in.
     */
    private fun <T> ofOwner(query: (Int) -> Flowable<T>): Flowable<T> = ownerId.switchMap { query(it) }

    override val matches: Flowable<List<Match>> =
        ofOwner { appDatabase.matchDao().observeAllByOwner(it) }.map { rows -> rows.map(MappersKt::toDomainMatch) }

    override val directMessages: Flowable<List<DirectMessage>> =
        ofOwner { appDatabase.dmDao().observeByOwner(it) }.map { rows -> rows.map(MappersKt::toDomainDirectMessage) }

    /**
     * The unseen-chat count for the current owner, restarted on each sign-in.
     */
    override val unreadCount: Flowable<Int> = ofOwner { appDatabase.matchDao().countUnseenChats(it) }

    /**
     * Counts the mapped list, so it follows matches, including its switch to a new owner.
     */
    override val matchCount: Flowable<Int> = matches.map { it.size }

    override fun getMatch(userId: Int): Flowable<Match> =
        ofOwner { appDatabase.matchDao().observeByUser(it, userId) }.map(MappersKt::toDomainMatch)

    override fun observeDirectMessages(userId: Int): Flowable<List<DirectMessage>> =
        ofOwner { appDatabase.dmDao().observeByOwnerAndUser(it, userId) }.map { rows -> rows.map(MappersKt::toDomainDirectMessage) }

    /**
     * Keyed by chat id alone, so it doesn't go through ofOwner.
     */
    override fun getChatMessages(chatId: String): Flowable<List<Message>> =
        appDatabase.messageDao().observeByChat(chatId).map { rows -> rows.map(MappersKt::toDomainMessage) }

    /**
     * Matches and DMs go to the database in one call together with the owner, each mapped to its
     * cached row under that owner. Mapping and write run only on subscription, after an owner is
     * known.
     */
    override fun saveMatchesAndChats(matches: List<Match>, directMessages: List<DirectMessage>): Completable =
        currentOwnerId.flatMapCompletable { owner ->
            Completable.fromAction {
                appDatabase.updateMatchesAndDms(
                    owner,
                    matches.map { MappersKt.toCachedMatch(it, owner) },
                    directMessages.map { MappersKt.toCachedDirectMessage(it, owner) },
                )
            }
        }

    /**
     * Each message is mapped under chatId and upserted; as in getChatMessages, no owner is
     * involved.
     */
    override fun saveMessages(messages: List<Message>, chatId: String): Completable =
        Completable.fromAction { appDatabase.messageDao().upsertAll(messages.map { MappersKt.toCachedMessage(it, chatId) }) }

    /**
     * The match row is found by the chat id built from owner and partner (for example owner 7 and
     * user 12) and gets the new last-message text and time.
     */
    override fun queueMessage(userId: Int, content: String, time: Long): Completable =
        currentOwnerId.flatMapCompletable { owner ->
            appDatabase.matchDao().updateLastMessage(owner, Chat.generateChatId(owner, userId), content, time)
        }

    override fun removeMatch(match: Match): Completable =
        currentOwnerId.flatMapCompletable { owner ->
            Completable.fromAction { appDatabase.matchDao().upsert(MappersKt.toCachedMatch(match, owner)) }
        }

    /**
     * Deletes the owner's direct-message rows with userId.
     */
    override fun updateChatStatus(userId: Int): Completable =
        currentOwnerId.flatMapCompletable { owner -> appDatabase.dmDao().deleteByUser(owner, userId) }

    /**
     * Leaving a chat runs the same deletion, keyed by the chat's partner.
     */
    override fun leaveChat(dm: Chat): Completable = updateChatStatus(dm.user.userId)

    /**
     * Read from the preferences on each call, not as a stream.
     */
    override fun hasPendingMatches(): Boolean = preferencesStore.isMatchesProtip

    override fun connect() {
        preferencesStore.isMatchesProtip = true
    }

    override fun isConnected(): Boolean = preferencesStore.isInboxProtip

    override fun clearNotifications() {
        preferencesStore.isInboxProtip = true
    }
}
