package util;

import com.selvavel.kippo.domain.errors.auth.InvalidPhoneException;

import org.jetbrains.annotations.NotNull;

/**
 * Implementations return a non-null string or throw, never null.
 */
public interface PhoneSanitizer {

    // Sanitizes the raw number.
    // If the number cannot be sanitized, throws InvalidPhoneException
    @NotNull
    String sanitize(@NotNull String number) throws InvalidPhoneException;

}
