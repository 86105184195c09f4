package app.validation;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneOffset;

import com.selvavel.kippo.domain.errors.validation.IllegalAgeException;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.temporal.ChronoUnit;

import io.reactivex.Completable;

import org.jetbrains.annotations.NotNull;

public final class BirthdayValidator {
    public BirthdayValidator() {}

    /**
     * Completes when the birthday lies at least 18 years back, otherwise fails with an
     * {@link IllegalAgeException}.
     */
    public @NotNull Completable requireMinimumAge(@NotNull LocalDate birthday) throws IllegalAgeException {
        Intrinsics.checkNotNullParameter(birthday, "birthday");

        // The age check runs inside the emitter callback, not in the method body itself.
        Completable completable = Completable.create(emitter -> {
            // Check to see if the user is old enough
            if (birthday.until(LocalDate.now(ZoneOffset.UTC), ChronoUnit.YEARS) < 18L) {
                // Fewer than 18 whole years fails; exactly 18 completes.
                emitter.onError(new IllegalAgeException());
            } else {
                emitter.onComplete();
            }
        });

        Intrinsics.checkNotNullExpressionValue(completable, "create(...)");
        return completable;
    }

}
