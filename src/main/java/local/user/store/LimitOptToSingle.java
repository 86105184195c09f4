/*
 * Converts an Optional of CurrentUser into a Single for switchMapSingle in currentUserFlow, so
 * that absent users produce no emission at all.
 */
package local.user.store;

import kotlin.jvm.functions.Function1;

import com.selvavel.kippo.domain.entities.CurrentUser;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.di.Optional;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import org.jetbrains.annotations.NotNull;

public final class LimitOptToSingle extends Lambda implements Function1 {
    public static final LimitOptToSingle INSTANCE = new LimitOptToSingle();

    public final SingleSource<? extends CurrentUser> invoke(@NotNull Optional<CurrentUser> optional) {
        Single<? extends CurrentUser> single;
        Intrinsics.checkNotNullParameter(optional, "it");
        if (optional instanceof Optional.Success) {
            // Success yields a Single that emits the wrapped user once.
            single = Single.just((CurrentUser) ((Optional.Success) optional).value);
        } else {
            // Single.never neither emits nor ends; switchMapSingle cancels it when the next
            // Optional arrives, so a signed-out period simply emits nothing downstream.
            single = Single.never();
        }
        return single;
    }

    public LimitOptToSingle() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((Optional) o);
    }
}
