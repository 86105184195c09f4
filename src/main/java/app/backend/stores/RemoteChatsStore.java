/*
 * Implements MatchBundleSource by turning each chat, match and messaging operation into one call
 * on one of the five held APIs. Queries map their responses into domain types with
 * MatchListMapper, MatchProfileMapper and MessagesMapper. Commands wrap the two user ids in a
 * request object and reduce the reply with ignoreElement, so callers see only completion or error.
 * Nothing is cached between calls.
 */
package app.backend.stores;

import com.selvavel.kippo.domain.entities.Message;
import com.selvavel.kippo.domain.entities.chat.DirectMessage;
import com.selvavel.kippo.domain.entities.chat.Match;
import com.selvavel.kippo.kv.api.KVLikeDislikeApi;
import com.selvavel.kippo.kv.api.KVMatchApi;
import com.selvavel.kippo.kv.api.KVMatchProfileApi;
import com.selvavel.kippo.kv.api.KVMessagingApi;
import com.selvavel.kippo.kv.model.KVChatUpdateRequest;
import com.selvavel.kippo.kv.model.KVDeclineDMRequest;
import com.selvavel.kippo.kv.model.KVLikeDislikeRequest;
import com.selvavel.kippo.kv.model.KVMatchRequest;
import com.selvavel.kippo.kv.model.KVSendMessageRequest;

import app.api.mapper.MappersKt;

import match.MatchBundleSource;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

import app.account.AccountApi;

public final class RemoteChatsStore implements MatchBundleSource {
    public final AccountApi legacyApi;
    public final KVMatchProfileApi matchProfileApi;
    public final KVMatchApi matchApi;
    public final KVLikeDislikeApi likeDislikeApi;
    public final KVMessagingApi messagingApi;

    public RemoteChatsStore(
            AccountApi legacyApi,
            KVMatchProfileApi kvMatchProfileApi,
            KVMatchApi kvMatchApi,
            KVLikeDislikeApi kvLikeDislikeApi,
            KVMessagingApi kvMessagingApi
    ) {
        this.legacyApi = legacyApi;
        matchProfileApi = kvMatchProfileApi;
        matchApi = kvMatchApi;
        likeDislikeApi = kvLikeDislikeApi;
        messagingApi = kvMessagingApi;
    }

    /**
     * Only this method uses legacyApi, and it addresses the chat by its own chat id rather than by
     * a pair of user ids.
     */
    @Override
    @NotNull
    public Completable deleteChat(int chatId) {
        return legacyApi.deleteChat(chatId);
    }

    @Override
    @NotNull
    public Single<Pair<List<Match>, List<DirectMessage>>> getMatchesWithDirectMessages(
            int userId
    ) {
        // A new MatchListMapper is built for each call, so the conversion knows which user the
        // list belongs to.
        return matchProfileApi.getMatches(userId).map(
                new MatchListMapper(userId)::invoke
        );
    }

    @Override
    @NotNull
    public Single<Match> getMatchProfile(
            long userId,
            int otherUserId
    ) {
        // The mapper receives userId to build the chat id; the Single fails with
        // IllegalArgumentException when the response holds no usable match.
        return matchProfileApi.getMatchProfileByUserIds(userId, otherUserId).map(
                new MatchProfileMapper(userId)::invoke
        );
    }

    @Override
    @NotNull
    public Completable deleteMatch(long userId, int otherUserId) {
        return matchApi.deleteMatch(
                new KVMatchRequest(userId, otherUserId)
        ).ignoreElement();
    }

    @Override
    @NotNull
    public Completable declineDirectMessage(long userId, int otherUserId) {
        return messagingApi.declineDM(
                new KVDeclineDMRequest(userId, otherUserId)
        ).ignoreElement();
    }

    @Override
    @NotNull
    public Single<List<Message>> getMessages(int userId, int otherUserId) {
        // The int ids are widened to long for the messaging API.
        return messagingApi.getMessages((long) userId, (long) otherUserId)
                .map(MessagesMapper.INSTANCE::invoke);
    }

    @Override
    @NotNull
    public Completable sendMessage(
            int userId,
            int otherUserId,
            @NotNull String senderName,
            @NotNull String content,
            @NotNull Message.Type messageType
    ) {
        // sendMessage and sendDirectMessage build the same KVSendMessageRequest, with content
        // before senderName and the type converted by toKVMessageType. They differ only in the
        // endpoint they call.
        return messagingApi.sendMessage(
                new KVSendMessageRequest(
                        userId,
                        otherUserId,
                        content,
                        senderName,
                        MappersKt.toKVMessageType(messageType),
                        0L
                )
        ).ignoreElement();
    }

    @Override
    @NotNull
    public Completable unMatch(long userId, int otherUserId) {
        // Sends the same KVMatchRequest as deleteMatch but through the separate unMatch API
        // method.
        return matchApi.unMatch(
                new KVMatchRequest(userId, otherUserId)
        ).ignoreElement();
    }

    @Override
    @NotNull
    public Completable markChatRead(
            long userId,
            int otherUserId
    ) {
        // Marking read puts userId in the third request argument and leaves the fourth null.
        // markChatUnread swaps these two, so the argument position alone selects the state being
        // set.
        return messagingApi.updateChatState(
                new KVChatUpdateRequest(
                        userId,
                        otherUserId,
                        userId,
                        null
                )
        ).ignoreElement();
    }

    @Override
    @NotNull
    public Completable markChatUnread(
            long userId,
            int otherUserId
    ) {
        return messagingApi.updateChatState(
                new KVChatUpdateRequest(
                        userId,
                        otherUserId,
                        null,
                        userId
                )
        ).ignoreElement();
    }

    @Override
    @NotNull
    public Completable createLike(
            long userId,
            int otherUserId
    ) {
        // Unlike LikeRemoteStore.createLike, this drops the reply, so any match result of the like
        // is not returned.
        return likeDislikeApi.createLike(new KVLikeDislikeRequest(userId, otherUserId)).ignoreElement();
    }

    @Override
    @NotNull
    public Completable sendDirectMessage(
            int userId,
            int otherUserId,
            @NotNull String senderName,
            @NotNull String content,
            @NotNull Message.Type messageType
    ) {
        // Goes to sendDM, whereas sendMessage goes to sendMessage; the request fields are the
        // same.
        return messagingApi.sendDM(
                new KVSendMessageRequest(
                        userId,
                        otherUserId,
                        content,
                        senderName,
                        MappersKt.toKVMessageType(messageType),
                        0L
                )
        ).ignoreElement();
    }
}
