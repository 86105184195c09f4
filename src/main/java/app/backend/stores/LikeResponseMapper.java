/*
 * Maps the like API reply into a LikeResponse; the result is always wrapped in Optional.Success.
 */
package app.backend.stores;

import com.selvavel.kippo.domain.entities.LikeResponse;
import com.selvavel.kippo.kv.model.KVLikeDislikeResponse;

import app.di.Optional;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class LikeResponseMapper extends Lambda<Optional<? extends LikeResponse>>
        implements Function1<KVLikeDislikeResponse, Optional<? extends LikeResponse>> {
    public static final LikeResponseMapper INSTANCE = new LikeResponseMapper();

    public LikeResponseMapper() {
        super(1);
    }

    @Override
    @NotNull
    public final Optional<LikeResponse> invoke(@NotNull KVLikeDislikeResponse it) {
        Boolean isMatch = it.isMatch();
        // A null isMatch is read as no match, so only an explicit true marks a match.
        boolean matched = isMatch != null ? isMatch : false;
        // The target user id is cast to int and written as a decimal string, so a toUserId of 42
        // gives "42".
        return new Optional.Success<>(new LikeResponse(matched, String.valueOf((int) it.getToUserId())));
    }
}
