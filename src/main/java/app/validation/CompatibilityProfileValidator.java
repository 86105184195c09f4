/*
 * Checks a compatibility profile card and throws IllegalStateException("Check failed.") at the
 * first rule that fails, returning normally otherwise. Orientation and gender must each be
 * non-null and non-empty. Only when pronouns are Pronouns.Other must the subject and object both
 * be non-null and non-blank. Every rule throws the same message, so the message alone does not say
 * which one failed.
 */
package app.validation;

import com.selvavel.kippo.domain.entities.CompatibilityProfileCard;
import com.selvavel.kippo.domain.entities.Pronouns;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;

public final class CompatibilityProfileValidator {
    public CompatibilityProfileValidator() {
    }

    public final void validateCompatibilityProfile(@NotNull CompatibilityProfileCard compatibilityProfileCard) {
        Intrinsics.checkNotNullParameter(compatibilityProfileCard, "compatibilityProfileCard");

        // CHECK: orientation not empty
        Collection<?> orientation = compatibilityProfileCard.getOrientation();
        // A null collection counts the same as an empty one.
        boolean orientationNotEmpty = !(orientation == null) && !orientation.isEmpty();
        if (!orientationNotEmpty) throw new IllegalStateException("Check failed.".toString());

        // CHECK: gender not empty
        Collection<?> gender = compatibilityProfileCard.getGender();
        boolean genderNotEmpty = !(gender == null) && !gender.isEmpty();
        if (!genderNotEmpty) throw new IllegalStateException("Check failed.".toString());

        // CHECK: pronouns validation
        Pronouns pronouns = compatibilityProfileCard.getPronouns();
        // Any other pronoun kind, including null, skips the subject and object checks, since
        // instanceof is false for null.
        if (pronouns instanceof Pronouns.Other) {
            // CHECK: subject not blank
            Pronouns.Other other = (Pronouns.Other) pronouns;
            String subject = other.getSubject();
            // isBlank treats whitespace-only text as blank, so a subject of "  " fails just like
            // "".
            boolean subjectNotBlank = !(subject == null) && !StringsKt.isBlank(subject);
            if (!subjectNotBlank) throw new IllegalStateException("Check failed.".toString());

            // CHECK: object not blank
            String object = other.getObject();
            boolean objectNotBlank = !(object == null) && !StringsKt.isBlank(object);
            if (!objectNotBlank) throw new IllegalStateException("Check failed.".toString());
        }
    }

}
