/*
 * Maps a throwable to the CompletableSource that a chain resumes with. A BackendApiException that
 * reports a gateway error is passed on as an error. Any other throwable is logged and replaced by
 * normal completion. The shared INSTANCE holds no state, so one object serves every call.
 */
package app.feed;

import kotlin.jvm.functions.Function1;

import com.selvavel.kippo.domain.errors.general.BackendApiException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;

import logging.Logger2;

public final class ApiErrorCompletable extends Lambda<CompletableSource> implements Function1<Throwable, CompletableSource> {
    public static final ApiErrorCompletable INSTANCE = new ApiErrorCompletable();

    public ApiErrorCompletable() {
        super(1);
    }

    @Override
    public final CompletableSource invoke(@androidx.annotation.NonNull Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "it");
        BackendApiException backendApiException = throwable instanceof BackendApiException ? (BackendApiException) throwable : null;
        // A throwable that is not a BackendApiException becomes null here and falls through to the
        // logging branch.
        if (backendApiException != null ? backendApiException.isGatewayError() : false) {
            return Completable.error(throwable);
        }
        Logger2.e("Error occurred: " + throwable);
        return Completable.complete();
    }
}
