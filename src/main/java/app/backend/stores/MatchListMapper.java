/*
 * Splits a match-list response into a pair of matches and direct messages, handing the work to
 * MappersKt.toMatchListResult along with the owning user's id.
 */
package app.backend.stores;

import com.selvavel.kippo.domain.entities.chat.DirectMessage;
import com.selvavel.kippo.domain.entities.chat.Match;
import com.selvavel.kippo.kv.model.KVMatchListResponse;

import app.api.mapper.MappersKt;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class MatchListMapper
        extends Lambda<Pair<? extends List<? extends Match>, ? extends List<? extends DirectMessage>>>
        implements Function1<KVMatchListResponse, Pair<? extends List<? extends Match>, ? extends List<? extends DirectMessage>>> {
    /**
     * Id of the user the list was fetched for, passed with every response to the conversion;
     * RemoteChatsStore builds one mapper per request carrying this id.
     */
    public final int userId;

    public MatchListMapper(int userId) {
        super(1);
        this.userId = userId;
    }

    @Override
    public final Pair<List<Match>, List<DirectMessage>> invoke(
            @NotNull KVMatchListResponse it) {
        return MappersKt.toMatchListResult(it, userId);
    }
}
