/*
 * Final PurchaseException subtype for a purchase stopped before completion, so callers can tell
 * cancellation apart from other purchase failures by type; message and cause pass to the parent
 * unchanged.
 */
package com.selvavel.kippo.domain.errors.purchase;

import org.jetbrains.annotations.Nullable;

/**
 * Purchase stopped before completion.
 */
public final class PurchaseCancelledException extends PurchaseException {

    public PurchaseCancelledException() {
        super();
    }

    public PurchaseCancelledException(@Nullable String message) {
        super(message);
    }

    public PurchaseCancelledException(@Nullable String message, @Nullable Throwable cause) {
        super(message, cause);
    }

    public PurchaseCancelledException(@Nullable Throwable cause) {
        super(cause);
    }
}
