/*
 * Error fallback for the current-user lookup. A NoUserInDatabaseException becomes a Single that
 * never emits, so downstream work waits instead of failing. Any other throwable is re-emitted
 * unchanged. SwipeRepositoryImpl applies INSTANCE through onErrorResumeNext when it builds its
 * currentUser Single.
 */
package user;

import kotlin.jvm.functions.Function1;

import com.selvavel.kippo.domain.entities.CurrentUser;
import com.selvavel.kippo.domain.errors.user.NoUserInDatabaseException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import org.jetbrains.annotations.NotNull;

public final class NoUserFallback extends Lambda<SingleSource<? extends CurrentUser>> implements Function1<Throwable, SingleSource<? extends CurrentUser>> {
    public static final NoUserFallback INSTANCE = new NoUserFallback();

    public NoUserFallback() {
        super(1);
    }

    @Override
    public final SingleSource<? extends CurrentUser> invoke(@NotNull Throwable it) {

        Intrinsics.checkNotNullParameter(it, "it");
        return (SingleSource<? extends CurrentUser>) (
                (it instanceof NoUserInDatabaseException)
                ? Single.<CurrentUser>never()
                : Single.<CurrentUser>error(it));

    }
}
