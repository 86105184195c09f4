/*
 * Defines the chat data operations. One-shot actions such as sending, blocking, muting, archiving
 * or marking read return Completable. Live data such as chats, matches, messages and counts
 * returns Flowable, and observeChat returns a Single. connect, isConnected, hasPendingMatches and
 * clearNotifications are plain synchronous calls. DefaultsBridge supplies the default message type
 * for sendMessage callers that omit it.
 */
package app.chat2;

import com.selvavel.kippo.domain.entities.Message;
import com.selvavel.kippo.domain.entities.chat.Chat;
import com.selvavel.kippo.domain.entities.chat.DirectMessage;
import com.selvavel.kippo.domain.entities.chat.Match;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface ChatRepository {
    void clearNotifications();

    @NotNull
    Completable updateMatchStatus(int matchId, int status);

    void connect();

    @NotNull
    Completable sendGift(@NotNull String giftId, int urUserId);

    @NotNull
    io.reactivex.Flowable<Chat> getChat(int id);

    @NotNull
    io.reactivex.Flowable<Match> getMatch(int matchId);

    @NotNull
    Completable blockUser(int matchedUserId);

    @NotNull
    Completable muteChat(int chatId);

    @NotNull
    Completable deleteMatch(int matchedUserId);

    @NotNull
    Completable sendMessage(@NotNull String text, @NotNull Chat chat, @NotNull Message.Type type);

    boolean hasPendingMatches();

    boolean isConnected();

    @NotNull
    io.reactivex.Flowable<Integer> getUnreadCount();

    @NotNull
    Completable reportUser(int matchedUserId);

    @NotNull
    io.reactivex.Flowable<Integer> getMatchCount();

    @NotNull
    Completable sendMedia(int matchId, @NotNull String imagePath, long gifDurationMarker);

    @NotNull
    Completable leaveChat(@NotNull Chat chat);

    @NotNull
    Completable archiveChat(int chatId);

    @NotNull
    io.reactivex.Flowable<List<Match>> getMatches();

    @NotNull
    io.reactivex.Flowable<List<DirectMessage>> getDirectMessages();

    @NotNull
    Single<Chat> observeChat(int matchedUserId);

    @NotNull
    io.reactivex.Flowable<List<Message>> getChatMessages(@NotNull String matchedUserId);

    @NotNull
    Completable unmatch(@NotNull Match match);

    @NotNull
    Completable markChatRead(int matchedUserId, int messageId);

    @NotNull
    Completable refreshChats();

    /**
     * Callers pass a mask that marks which optional arguments were omitted, plus a marker that
     * must be null.
     */
    static final class DefaultsBridge {
        // Uses TEXT_MESSAGE as the type when bit 4 of the mask is set
        public static Completable sendMessage$default(ChatRepository repository, String text, Chat chat,
                                              Message.Type type, int mask, Object marker) {
            // A non-null marker means a super call with defaults, and this bridge rejects it with
            // UnsupportedOperationException.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: sendMessage");
            }
            // Example: mask 4 sends TEXT_MESSAGE whatever type was passed. Mask 0 or 3 keeps the
            // given type (3 & 4 is 0), and that type must then be non-null for sendMessage.
            return repository.sendMessage(text, chat, (mask & 4) != 0 ? Message.Type.TEXT_MESSAGE : type);
        }
    }
}
