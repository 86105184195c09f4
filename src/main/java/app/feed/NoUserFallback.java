/*
 * Recovery function for a Single of an optional current user. A NoUserInDatabaseException becomes
 * a successful Optional.Empty, so a missing stored user is treated as absence rather than as a
 * failure. Every other throwable is re-emitted unchanged as an error. The single INSTANCE carries
 * no state.
 */
package app.feed;

import kotlin.jvm.functions.Function1;

import com.selvavel.kippo.domain.entities.CurrentUser;
import com.selvavel.kippo.domain.errors.user.NoUserInDatabaseException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.SingleSource;

import app.di.Optional;

public final class NoUserFallback extends Lambda<SingleSource<? extends Optional<? extends CurrentUser>>> implements Function1<Throwable, SingleSource<? extends Optional<? extends CurrentUser>>> {
    public static final NoUserFallback INSTANCE = new NoUserFallback();

    public NoUserFallback() {
        super(1);
    }

    @Override
    public final SingleSource<? extends Optional<CurrentUser>> invoke(@androidx.annotation.NonNull Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "it");
        return throwable instanceof NoUserInDatabaseException ? io.reactivex.Single.just(Optional.Empty.INSTANCE) : io.reactivex.Single.error(throwable);
    }
}
