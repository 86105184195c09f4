package app.flags.repository;

import functions.Function1;

import com.selvavel.kippo.domain.errors.general.BackendApiException;

import internal.Intrinsics;
import internal.Lambda;

import io.reactivex.k0_2;
import io.reactivex.q0_2;

import annotations.NonNull;

/**
 * Replaces most errors with a minimum version of 1.0. Gateway errors are kept as errors.
 */
public final class MinimumVersionFallback extends Lambda<q0_2<? extends Float>> implements Function1<Throwable, q0_2<? extends Float>> {
    public static final MinimumVersionFallback INSTANCE = new MinimumVersionFallback();

    @Override
    public final q0_2<? extends Float> invoke(@NonNull Throwable throwable) {
        Intrinsics.p(throwable, "it");
        BackendApiException backendApiException = throwable instanceof BackendApiException ? (BackendApiException) throwable : null;
        // Example: an IOException or a non-gateway BackendApiException yields 1.0. A
        // BackendApiException whose isGatewayError is true is handed back through k0_2.Y.
        return (backendApiException == null || !backendApiException.isGatewayError()) ? k0_2.r0(Float.valueOf(1.0f)) : k0_2.Y(throwable);
    }

    public MinimumVersionFallback() {
        super(1);
    }
}
