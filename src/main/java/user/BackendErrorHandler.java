/*
 * Decides whether a failed backend call should fail or be swallowed. A BackendApiException that
 * reports a gateway error is re-emitted as a failed Completable. Any other throwable is logged and
 * turned into a completed Completable. The shared INSTANCE is passed to onErrorResumeNext in
 * SwipeRepositoryImpl.withCurrentUserId.
 */
package user;

import logging.Logger2;

import kotlin.jvm.functions.Function1;

import com.selvavel.kippo.domain.errors.general.BackendApiException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;

import org.jetbrains.annotations.NotNull;

public final class BackendErrorHandler extends Lambda<CompletableSource> implements Function1<Throwable, CompletableSource> {
    public static final BackendErrorHandler INSTANCE = new BackendErrorHandler();

    public BackendErrorHandler() {
        super(1);
    }

    @Override
    public final CompletableSource invoke(@NotNull Throwable it) {
        BackendApiException backendApiException;
        Intrinsics.checkNotNullParameter(it, "it");
        if (it instanceof BackendApiException) {
            backendApiException = (BackendApiException) it;
        } else {
            backendApiException = null;
        }
        Completable result;
        // Any error that is not a BackendApiException leaves the cast null, so it takes the
        // logging branch and completes.
        if ((backendApiException != null ? backendApiException.isGatewayError() : false)) {
            result = Completable.error(it);
        } else {
            Logger2.e("Error occurred: " + it);
            result = Completable.complete();
        }
        return result;
    }
}
