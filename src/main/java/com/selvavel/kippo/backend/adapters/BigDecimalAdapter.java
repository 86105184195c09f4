/*
 * Moshi adapter mapping JSON strings to BigDecimal and back; text that is not a valid decimal
 * makes the BigDecimal constructor throw NumberFormatException.
 */
package com.selvavel.kippo.backend.adapters;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;

public final class BigDecimalAdapter {
    @FromJson
    @NotNull
    public final BigDecimal fromJson(@NotNull String string) {
        return new BigDecimal(string);
    }

    @ToJson
    @NotNull
    public final String toJson(@NotNull BigDecimal value) {
        return value.toString();
    }
}
