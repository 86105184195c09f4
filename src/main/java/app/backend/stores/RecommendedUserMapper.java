/*
 * Builds a domain User from a recommended profile and then applies filterEmptyCards, so callers
 * receive the filtered User rather than the raw conversion.
 */
package app.backend.stores;

import com.selvavel.kippo.domain.entities.User;
import com.selvavel.kippo.kv.model.KVRecommendedProfile;

import app.api.mapper.ProfileApiMapperKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class RecommendedUserMapper extends Lambda<User> implements Function1<KVRecommendedProfile, User> {
    public static final RecommendedUserMapper INSTANCE = new RecommendedUserMapper();

    public RecommendedUserMapper() {
        super(1);
    }

    @Override
    @NotNull
    public final User invoke(@NotNull KVRecommendedProfile it) {
        return ProfileApiMapperKt.toUser(it).filterEmptyCards();
    }
}
