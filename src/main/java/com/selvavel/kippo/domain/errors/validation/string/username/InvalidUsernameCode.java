/*
 * Marker AppError for a rejected username code; carries no message or cause.
 */
package com.selvavel.kippo.domain.errors.validation.string.username;

import errors.AppError;

public final class InvalidUsernameCode extends RuntimeException implements AppError {
}
