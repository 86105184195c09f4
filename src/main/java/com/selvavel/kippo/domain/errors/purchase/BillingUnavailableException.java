/*
 * Billing-unavailable case of the purchase errors: a final PurchaseException subtype, so a catch
 * of PurchaseException also receives it, while callers can still single it out by its own type.
 */
package com.selvavel.kippo.domain.errors.purchase;

import org.jetbrains.annotations.Nullable;

/**
 * Billing unavailable for some reason.
 */
public final class BillingUnavailableException extends PurchaseException {

    public BillingUnavailableException() {
        super();
    }

    public BillingUnavailableException(@Nullable String message) {
        super(message);
    }

    public BillingUnavailableException(@Nullable String message, @Nullable Throwable cause) {
        super(message, cause);
    }

    public BillingUnavailableException(@Nullable Throwable cause) {
        super(cause);
    }
}
