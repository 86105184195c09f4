/*
 * Unchecked exception for location-settings failures; each constructor passes its optional message
 * and cause unchanged to RuntimeException.
 */
package com.selvavel.kippo.domain.errors.location;

import org.jetbrains.annotations.Nullable;

/**
 * Extends RuntimeException directly and, unlike the other location error, does not implement
 * AppError.
 */
public final class LocationSettingsException extends RuntimeException {

    public LocationSettingsException() {
        super();
    }

    public LocationSettingsException(@Nullable String message) {
        super(message);
    }

    public LocationSettingsException(@Nullable String message, @Nullable Throwable cause) {
        super(message, cause);
    }

    public LocationSettingsException(@Nullable Throwable cause) {
        super(cause);
    }
}
