/*
 * Base of the purchase errors: a non-final unchecked exception implementing AppError, extended by
 * the billing-unavailable, no-data and cancelled cases, which inherit the AppError type through
 * it.
 */
package com.selvavel.kippo.domain.errors.purchase;

import errors.AppError;

import org.jetbrains.annotations.Nullable;

/**
 * An error has occurred while attempting to complete a purchase.
 */
public class PurchaseException extends RuntimeException implements AppError {

    public PurchaseException() {
        super();
    }

    public PurchaseException(@Nullable String message) {
        super(message);
    }

    public PurchaseException(@Nullable String message, @Nullable Throwable cause) {
        super(message, cause);
    }

    public PurchaseException(@Nullable Throwable cause) {
        super(cause);
    }
}
