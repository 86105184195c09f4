/*
 * Final PurchaseException subtype for billing that returns no purchase data; as a subtype it is
 * caught by any PurchaseException handler, and its constructors forward message and cause
 * unchanged.
 */
package com.selvavel.kippo.domain.errors.purchase;

import org.jetbrains.annotations.Nullable;

/**
 * Billing not responding with any purchase data.
 */
public final class NoPurchaseDataException extends PurchaseException {

    public NoPurchaseDataException() {
        super();
    }

    public NoPurchaseDataException(@Nullable String message) {
        super(message);
    }

    public NoPurchaseDataException(@Nullable String message, @Nullable Throwable cause) {
        super(message, cause);
    }

    public NoPurchaseDataException(@Nullable Throwable cause) {
        super(cause);
    }
}
