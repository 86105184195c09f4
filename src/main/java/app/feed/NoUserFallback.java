package app.feed;

import cn.Function1;

import com.selvavel.kippo.domain.entities.CurrentUser;
import com.selvavel.kippo.domain.errors.user.NoUserInDatabaseException;

import dn.Intrinsics;
import dn.Lambda;

import io.reactivex.q0_2;

import app.di.Optional;

public final class NoUserFallback extends Lambda<q0_2<? extends Optional<? extends CurrentUser>>> implements Function1<Throwable, q0_2<? extends Optional<? extends CurrentUser>>> {
    public static final NoUserFallback INSTANCE = new NoUserFallback();

    public NoUserFallback() {
        super(1);
    }

    @Override
    public final q0_2<? extends Optional<CurrentUser>> invoke(@st.NonNull2 Throwable throwable) {
        Intrinsics.p(throwable, "it");
        // A user missing from the database becomes Optional.None rather than an error. Every other
        // throwable still goes to k0_2.Y.
        return throwable instanceof NoUserInDatabaseException ? io.reactivex.k0_2.r0(Optional.None.INSTANCE) : io.reactivex.k0_2.Y(throwable);
    }
}
