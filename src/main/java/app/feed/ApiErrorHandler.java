/*
 * Turns a throwable into the CompletableSource a chain continues with. A BackendApiException whose
 * isGatewayError is true is re-emitted as an error. Every other throwable, including a non-gateway
 * BackendApiException, is logged and swallowed by completing normally. INSTANCE is one stateless
 * object shared by all callers.
 */
package app.feed;

import kotlin.jvm.functions.Function1;

import com.selvavel.kippo.domain.errors.general.BackendApiException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;

import logging.Logger2;

public final class ApiErrorHandler extends Lambda<CompletableSource> implements Function1<Throwable, CompletableSource> {
    public static final ApiErrorHandler INSTANCE = new ApiErrorHandler();

    public ApiErrorHandler() {
        super(1);
    }

    @Override
    public final CompletableSource invoke(@androidx.annotation.NonNull Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "it");
        BackendApiException backendApiException = throwable instanceof BackendApiException ? (BackendApiException) throwable : null;
        // Throwables that are not backend exceptions become null, which selects the logging
        // branch.
        if (backendApiException != null ? backendApiException.isGatewayError() : false) {
            return Completable.error(throwable);
        }
        Logger2.e("Error occurred: " + throwable);
        return Completable.complete();
    }
}
