/*
 * Extracts a single Match from a match-list response, building its chat id from the current user
 * and the matched user.
 */
package app.backend.stores;

import com.selvavel.kippo.domain.entities.chat.Chat;
import com.selvavel.kippo.domain.entities.chat.Match;
import com.selvavel.kippo.kv.model.KVMatchListResponse;
import com.selvavel.kippo.kv.model.KVMatchProfile;

import app.api.mapper.ProfileApiMapperKt;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class MatchProfileMapper extends Lambda<Match> implements Function1<KVMatchListResponse, Match> {
    /**
     * Current user's id, narrowed to int when the chat id is generated.
     */
    public final long userId;

    public MatchProfileMapper(long userId) {
        super(1);
        this.userId = userId;
    }

    @Override
    public final Match invoke(@NotNull KVMatchListResponse it) {
        // Only the first entry of the matches list is used; any further entries are ignored.
        KVMatchProfile profile = CollectionsKt.firstOrNull(it.getMatches());
        if (profile != null) {
            // The chat id pairs this user with the user of the first match.
            Match match = ProfileApiMapperKt.toMatch(
                    profile,
                    Chat.Companion.generateChatId(
                            (int) userId,
                            (int) CollectionsKt.first(it.getMatches()).getMatchedWith().getUserId()
                    )
            );
            if (match != null) {
                return match;
            }
        }
        // Reached when the matches list is empty or toMatch returns null, so the Single from
        // RemoteChatsStore.getMatchProfile fails with this exception.
        throw new IllegalArgumentException();
    }
}
