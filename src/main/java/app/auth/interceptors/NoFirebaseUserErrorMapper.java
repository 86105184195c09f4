package app.auth.interceptors;

import kotlin.jvm.functions.Function1;

import com.selvavel.kippo.domain.errors.auth.NoFirebaseUserException;
import com.selvavel.kippo.domain.errors.general.BackendException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.SingleSource;

import timber.log.Timber;

/**
 * Processes errors from token requests to provide fallback behavior.
 * Specifically handles cases where no Firebase user is currently logged in,
 * returning an empty string instead of propagating the error.
 */
public final class NoFirebaseUserErrorMapper extends Lambda<SingleSource<? extends String>> implements Function1<Throwable, SingleSource<? extends String>> {
    public static final NoFirebaseUserErrorMapper INSTANCE = new NoFirebaseUserErrorMapper();

    public NoFirebaseUserErrorMapper() {
        super(1);
    }

    @Override
    public final SingleSource<? extends String> invoke(@org.jetbrains.annotations.NotNull Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        io.reactivex.Single result;
        // Only a BackendException caused by NoFirebaseUserException is absorbed; every other error
        // is re-emitted unchanged.
        if (it instanceof BackendException && it.getCause() instanceof NoFirebaseUserException) {
            Timber.i("No Firebase user currently logged in. Need firebase token to refresh JWT token");
            // The empty string means no token, and callers treat empty as nothing to add.
            result = io.reactivex.Single.just("");
        } else {
            result = io.reactivex.Single.error(it);
        }
        return result;
    }
}
