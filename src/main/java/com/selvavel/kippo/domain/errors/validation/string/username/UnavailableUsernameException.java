/*
 * Marker AppError for a username that cannot be taken; holds no message or cause.
 */
package com.selvavel.kippo.domain.errors.validation.string.username;

import errors.AppError;

public final class UnavailableUsernameException extends RuntimeException implements AppError {
}
