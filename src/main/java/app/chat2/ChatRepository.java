package app.chat2;

import com.selvavel.kippo.domain.entities.Message;
import com.selvavel.kippo.domain.entities.chat.Chat;
import com.selvavel.kippo.domain.entities.chat.DirectMessage;
import com.selvavel.kippo.domain.entities.chat.Match;

import io.reactivex.c_2;
import io.reactivex.k0_2;

import java.util.List;

import st.NotNull;

/**
 * Chat operations keyed by int ids. Only getChatMessages takes the matched user id as a String.
 */
public interface ChatRepository {
    void clearNotifications();

    @NotNull
    c_2 updateMatchStatus(int matchId, int status);

    void connect();

    @NotNull
    c_2 sendGift(@NotNull String giftId, int urUserId);

    @NotNull
    io.reactivex.l_2<Chat> getChat(int id);

    @NotNull
    io.reactivex.l_2<Match> getMatch(int matchId);

    @NotNull
    c_2 blockUser(int matchedUserId);

    @NotNull
    c_2 muteChat(int chatId);

    @NotNull
    c_2 deleteMatch(int matchedUserId);

    @NotNull
    c_2 sendMessage(@NotNull String text, @NotNull Chat chat, @NotNull Message.Type type);

    boolean hasPendingMatches();

    boolean isConnected();

    @NotNull
    io.reactivex.l_2<Integer> getUnreadCount();

    @NotNull
    c_2 reportUser(int matchedUserId);

    @NotNull
    io.reactivex.l_2<Integer> getMatchCount();

    @NotNull
    c_2 sendMedia(int matchId, @NotNull String imagePath, long gifDurationMarker);

    @NotNull
    c_2 leaveChat(@NotNull Chat chat);

    @NotNull
    c_2 archiveChat(int chatId);

    @NotNull
    io.reactivex.l_2<List<Match>> getMatches();

    @NotNull
    io.reactivex.l_2<List<DirectMessage>> getDirectMessages();

    /**
     * Keyed by the matched user's id, while getChat takes a chat id.
     */
    @NotNull
    k0_2<Chat> observeChat(int matchedUserId);

    @NotNull
    io.reactivex.l_2<List<Message>> getChatMessages(@NotNull String matchedUserId);

    @NotNull
    c_2 unmatch(@NotNull Match match);

    @NotNull
    c_2 markChatRead(int matchedUserId, int messageId);

    @NotNull
    c_2 refreshChats();

    /**
     * Applies sendMessage's default argument for callers that pass a mask of omitted parameters.
     */
    static final class DefaultsBridge {
        // Uses TEXT_MESSAGE as the type when bit 4 of the mask is set
        public static c_2 sendMessage$default(ChatRepository repository, String text, Chat chat,
                                              Message.Type type, int mask, Object marker) {
            // A non-null marker marks a super call with defaults, which this path always rejects.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: sendMessage");
            }
            // Bit value 4 stands for the third parameter. For example, mask 4 sends TEXT_MESSAGE
            // whatever type holds, and mask 0 sends type as given. Text and chat are always passed
            // through.
            return repository.sendMessage(text, chat, (mask & 4) != 0 ? Message.Type.TEXT_MESSAGE : type);
        }
    }
}
