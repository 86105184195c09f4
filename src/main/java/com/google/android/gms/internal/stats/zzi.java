/*
 * Unchecked exception, with or without a message, so callers need no throws clause.
 */
package com.google.android.gms.internal.stats;

import androidx.annotation.NonNull;

public final class zzi extends RuntimeException {

    public zzi() {
        super();
    }

    public zzi(@NonNull final String msg) {
        super(msg);
    }

}
