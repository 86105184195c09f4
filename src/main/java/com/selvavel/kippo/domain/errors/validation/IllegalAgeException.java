package com.selvavel.kippo.domain.errors.validation;

import errors.AppError;

/**
 * Emitted on validation when the age is not allowed.
 */
public final class IllegalAgeException extends RuntimeException implements AppError {
}
