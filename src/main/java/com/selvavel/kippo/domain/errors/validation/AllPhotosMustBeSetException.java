package com.selvavel.kippo.domain.errors.validation;

import errors.AppError;

/**
 * Emitted on validation when not all photos are set.
 */
public final class AllPhotosMustBeSetException extends RuntimeException implements AppError {
}
