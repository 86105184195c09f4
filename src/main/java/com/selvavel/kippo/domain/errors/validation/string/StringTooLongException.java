package com.selvavel.kippo.domain.errors.validation.string;

import errors.AppError;

/**
 * Emitted when the length of a validated string exceeds the allowed maximum.
 */
@SuppressWarnings("WeakerAccess")
public final class StringTooLongException extends RuntimeException implements AppError {
    /**
     * Holds the allowed limit, not the offending length: a 31-character input checked against 30
     * stores 30.
     */
    public final int maxLength;

    public StringTooLongException(int maxLength) {
        this.maxLength = maxLength;
    }

    public final int getMaxLength() {
        return maxLength;
    }
}
