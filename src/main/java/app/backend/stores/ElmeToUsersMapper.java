/*
 * Converts a whole list of recommended profiles into a Single list of User. Each profile goes out
 * through ElmeToUserMapper, and the results are collected back in input order.
 */
package app.backend.stores;

import com.selvavel.kippo.domain.entities.User;
import com.selvavel.kippo.kv.model.KVRecommendedProfile;

import io.reactivex.Observable;
import io.reactivex.SingleSource;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ElmeToUsersMapper extends Lambda implements Function1 {
    public static final ElmeToUsersMapper INSTANCE = new ElmeToUsersMapper();

    public ElmeToUsersMapper() {
        super(1);
    }

    /**
     * The prefetch of size + 1 stays positive even for an empty list, which concatMapEager
     * requires. With three profiles it is 4, and an empty list completes at once with an empty
     * result.
     */
    public final SingleSource<? extends List<User>> invoke(@NotNull List<KVRecommendedProfile> elmeTo) {
        Observable<KVRecommendedProfile> profiles = Observable.fromIterable(elmeTo);

        // Maps up to five profiles at once while keeping the list order.
        return profiles.<User>concatMapEager(ElmeToUserMapper.INSTANCE::invoke, 5, elmeTo.size() + 1)
                .subscribeOn(Schedulers.io()).toList();
    }

    /**
     * Untyped bridge for Function1 that casts the argument to List and calls the typed overload;
     * an argument that is not a List fails with ClassCastException.
     */
    @Override
    public Object invoke(Object o) {
        return invoke((List) o);
    }
}
