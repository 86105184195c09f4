/*
 * Unchecked location error typed as AppError; its four constructors forward the optional message
 * and cause straight to RuntimeException, so getMessage and getCause return exactly what was
 * passed.
 */
package com.selvavel.kippo.domain.errors.location;

import errors.AppError;

import org.jetbrains.annotations.Nullable;

/**
 * Emitted when no location is available.
 */
final public class NoLocationAvailableException extends RuntimeException implements AppError {

    public NoLocationAvailableException() {
        super();
    }

    public NoLocationAvailableException(@Nullable String message) {
        super(message);
    }

    public NoLocationAvailableException(@Nullable String message, @Nullable Throwable cause) {
        super(message, cause);
    }

    public NoLocationAvailableException(@Nullable Throwable cause) {
        super(cause);
    }
}
