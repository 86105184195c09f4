/*
 * Reads qualified booleans from JSON strings and writes them back as "1" or "0". Only the exact
 * text "0" reads as false, so "2" or "false" both read as true.
 */
package com.selvavel.kippo.backend.adapters;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class BooleanStringAdapter {
    @BooleanString
    @FromJson
    public final boolean fromJson(@NotNull String booleanString) {
        return !Intrinsics.areEqual(booleanString, "0");
    }

    @ToJson
    @NotNull
    public final String toJson(@BooleanString boolean value) {
        return value ? "1" : "0";
    }
}
