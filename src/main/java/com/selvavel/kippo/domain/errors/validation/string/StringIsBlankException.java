package com.selvavel.kippo.domain.errors.validation.string;

import errors.AppError;

/**
 * Emitted when a validated string is blank.
 */
@SuppressWarnings("WeakerAccess")
public final class StringIsBlankException extends RuntimeException implements AppError {
    /**
     * Carries no message or cause; the type alone signals blank input.
     */
    public StringIsBlankException() {}
}
