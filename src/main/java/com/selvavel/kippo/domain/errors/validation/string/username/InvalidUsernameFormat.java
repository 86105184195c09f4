/*
 * Marker AppError for a badly formatted username, with only the implicit constructor.
 */
package com.selvavel.kippo.domain.errors.validation.string.username;

import errors.AppError;

public final class InvalidUsernameFormat extends RuntimeException implements AppError {
}
