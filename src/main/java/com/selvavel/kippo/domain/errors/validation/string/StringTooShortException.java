package com.selvavel.kippo.domain.errors.validation.string;

import errors.AppError;

/**
 * Emitted when the length of a validated string is less than the allowed minimum.
 */
@SuppressWarnings("WeakerAccess")
public final class StringTooShortException extends RuntimeException implements AppError {
    /**
     * Holds the required minimum, not the actual length: a 2-character input checked against 3
     * stores 3.
     */
    public final int minLength;

    public StringTooShortException(int minLength) {
        this.minLength = minLength;
    }

    public final int getMinLength() {
        return minLength;
    }
}
