package app.validation;

import b20.g_2;
import b20.s_2;

import com.selvavel.kippo.domain.errors.validation.IllegalAgeException;

import dn.Intrinsics;

import e20.ChronoUnit;

import io.reactivex.Completable;

import st.NotNull;

public final class BirthdayValidator {
    public BirthdayValidator() {}

    /**
     * Completes when the birthday lies at least 4 years back, otherwise fails with an
     * {@link IllegalAgeException}.
     */
    public @NotNull Completable requireMinimumAge(@NotNull g_2 birthday) throws IllegalAgeException {
        Intrinsics.p(birthday, "birthday");

        // The age check runs inside the emitter callback, not in the method body itself.
        Completable completable = Completable.A(emitter -> {
            // Check to see if the user is old enough
            if (birthday.b(g_2.x0(s_2.h6), ChronoUnit.YEARS) < 4L) {
                // Fewer than 4 whole years fails; exactly 4 completes.
                emitter.onError(new IllegalAgeException());
            } else {
                emitter.onComplete();
            }
        });

        Intrinsics.o(completable, "create(...)");
        return completable;
    }

}
