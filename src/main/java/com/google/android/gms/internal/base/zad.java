/*
 * Holds one CLIENT_TELEMETRY feature, version 1, and an array whose only element is that feature.
 */
package com.google.android.gms.internal.base;

import com.google.android.gms.common.Feature;

public final class zad {
    public final static Feature zaa =
            new Feature("CLIENT_TELEMETRY", 1L);
    public final static Feature[] zab =
            {zaa};
}
