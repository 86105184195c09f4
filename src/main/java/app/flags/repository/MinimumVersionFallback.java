/*
 * Error fallback for the minimum version. Any error other than a gateway BackendApiException is
 * replaced by a Single of 1.0, while a gateway error is passed on unchanged.
 */
package app.flags.repository;

import kotlin.jvm.functions.Function1;

import com.selvavel.kippo.domain.errors.general.BackendApiException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import androidx.annotation.NonNull;

public final class MinimumVersionFallback extends Lambda<SingleSource<? extends Float>> implements Function1<Throwable, SingleSource<? extends Float>> {
    public static final MinimumVersionFallback INSTANCE = new MinimumVersionFallback();

    @Override
    public final SingleSource<? extends Float> invoke(@NonNull Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "it");
        // A throwable of any other type becomes null here and so takes the 1.0 branch. For
        // example, an IOException yields 1.0f, but a BackendApiException whose isGatewayError is
        // true yields Single.error with the same throwable.
        BackendApiException backendApiException = throwable instanceof BackendApiException ? (BackendApiException) throwable : null;
        return (backendApiException == null || !backendApiException.isGatewayError()) ? Single.just(Float.valueOf(1.0f)) : Single.error(throwable);
    }

    public MinimumVersionFallback() {
        super(1);
    }
}
