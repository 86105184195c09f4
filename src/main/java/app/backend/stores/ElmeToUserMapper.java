/*
 * Turns one recommended profile into a one-element stream of User, for use inside the
 * concatMapEager of ElmeToUsersMapper.
 */
package app.backend.stores;

import com.selvavel.kippo.domain.entities.User;
import com.selvavel.kippo.kv.model.KVRecommendedProfile;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ElmeToUserMapper extends Lambda<ObservableSource<? extends User>>
        implements Function1<KVRecommendedProfile, ObservableSource<? extends User>> {
    public static final ElmeToUserMapper INSTANCE = new ElmeToUserMapper();

    public ElmeToUserMapper() {
        super(1);
    }

    @Override
    @NotNull
    public final ObservableSource<? extends User> invoke(@NotNull KVRecommendedProfile elmeToUser) {
        Observable<KVRecommendedProfile> profile = Observable.just(elmeToUser);

        // subscribeOn(Schedulers.io()) moves the RecommendedUserMapper conversion onto an IO
        // thread, so the eager outer operator can run several conversions at once instead of one
        // after another on the caller's thread.
        return profile.subscribeOn(Schedulers.io()).map(RecommendedUserMapper.INSTANCE::invoke);
    }
}
