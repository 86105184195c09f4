/*
 * Error-recovery function for onErrorResumeNext in observeCurrentUserOptional: it turns the
 * missing-user error into an empty Optional value and keeps every other error.
 */
package local.user.store;

import kotlin.jvm.functions.Function1;

import com.selvavel.kippo.domain.entities.CurrentUserAdditionalData;
import com.selvavel.kippo.domain.errors.user.NoUserInDatabaseException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.reactivestreams.Publisher;

import app.di.Optional;

import io.reactivex.Flowable;

import org.jetbrains.annotations.NotNull;

public final class NoUserErrorHandler extends Lambda<Publisher<? extends Optional<? extends CurrentUserAdditionalData>>> implements Function1<Throwable, Publisher<? extends Optional<? extends CurrentUserAdditionalData>>> {
    public static final NoUserErrorHandler INSTANCE = new NoUserErrorHandler();

    public NoUserErrorHandler() {
        super(1);
    }

    @Override
    @NotNull
    public final Publisher<? extends Optional<CurrentUserAdditionalData>> invoke(@NotNull Throwable th) {
        Intrinsics.checkNotNullParameter(th, "error");
        // Flowable.just emits Empty once and completes, so after this recovery the stream ends
        // rather than following later preference changes; other throwables are re-emitted through
        // Flowable.error.
        return th instanceof NoUserInDatabaseException ? Flowable.just(Optional.Empty.INSTANCE) : Flowable.error(th);
    }
}
