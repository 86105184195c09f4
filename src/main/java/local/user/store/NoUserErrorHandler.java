package local.user.store;

import cn.Function1;

import com.selvavel.kippo.domain.entities.CurrentUserAdditionalData;
import com.selvavel.kippo.domain.errors.user.NoUserInDatabaseException;

import dn.Intrinsics;
import dn.Lambda;

import fw.Publisher;

import app.di.Optional;

import io.reactivex.Flowable;

import st.NotNull;

/**
 * Turns NoUserInDatabaseException into a single Empty, so observeCurrentUserOptional treats a
 * missing user as signed out. Any other error is re-emitted unchanged.
 */
public final class NoUserErrorHandler extends Lambda<Publisher<? extends Optional<? extends CurrentUserAdditionalData>>> implements Function1<Throwable, Publisher<? extends Optional<? extends CurrentUserAdditionalData>>> {
    public static final NoUserErrorHandler INSTANCE = new NoUserErrorHandler();

    public NoUserErrorHandler() {
        super(1);
    }

    @Override
    @NotNull
    public final Publisher<? extends Optional<CurrentUserAdditionalData>> invoke(@NotNull Throwable th) {
        Intrinsics.checkNotNullParameter(th, "error");
        return th instanceof NoUserInDatabaseException ? Flowable.just(Optional.Empty.INSTANCE) : Flowable.error(th);
    }
}
