package app.auth.interceptors;

import cn.l_2;

import com.selvavel.kippo.domain.errors.auth.NoFirebaseUserException;
import com.selvavel.kippo.domain.errors.general.BackendException;

import dn.k0_2;
import dn.m0_2;

import io.reactivex.q0_2;

import o20.b_2;

/**
 * Processes errors from token requests to provide fallback behavior.
 * Specifically handles cases where no Firebase user is currently logged in,
 * returning an empty string instead of propagating the error.
 */
public final class NoFirebaseUserErrorMapper extends m0_2<q0_2<? extends String>> implements l_2<Throwable, q0_2<? extends String>> {
    public static final NoFirebaseUserErrorMapper INSTANCE = new NoFirebaseUserErrorMapper();

    public NoFirebaseUserErrorMapper() {
        super(1);
    }

    @Override
    public final q0_2<? extends String> invoke(@st.l_2 Throwable it) {
        k0_2.p(it, "it");
        io.reactivex.k0_2 result;
        // Only a BackendException caused by NoFirebaseUserException is absorbed; every other error
        // is re-emitted unchanged.
        if (it instanceof BackendException && it.getCause() instanceof NoFirebaseUserException) {
            b_2.x("No Firebase user currently logged in. Need firebase token to refresh JWT token");
            // The empty string means no token, and callers treat empty as nothing to add.
            result = io.reactivex.k0_2.r0("");
        } else {
            result = io.reactivex.k0_2.Y(it);
        }
        return result;
    }
}
