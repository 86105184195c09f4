/*
 * Holds an immutable pair of whole seconds and nanoseconds that its JSON adapter reads from and
 * writes to the keys "_seconds" and "_nanoseconds". Both values are stored exactly as given, with
 * no range check. equals, hashCode and toString depend on just these two fields, so two instances
 * with the same pair are interchangeable.
 */
package com.selvavel.kippo.backend.api.main.models;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@JsonClass(generateAdapter = true)
public final class NullableTimeUnit {
    public final int seconds;
    public final int nanoseconds;

    public NullableTimeUnit(@Json(name = "_seconds") int seconds, @Json(name = "_nanoseconds") int nanoseconds) {
        this.seconds = seconds;
        this.nanoseconds = nanoseconds;
    }

    @Override
    @NotNull
    public String toString() {
        return "NullableTimeUnit(seconds=" + seconds + ", nanoseconds=" + nanoseconds + ')';
    }

    /**
     * Bit 1 of mask keeps the current seconds and bit 2 keeps the current nanoseconds; for example
     * mask 1 with nanoseconds 500 yields the same seconds but 500 nanoseconds.
     */
    public static NullableTimeUnit copy$default(NullableTimeUnit nullableTimeUnit, int seconds, int nanoseconds, int mask, Object marker) {
        if ((mask & 1) != 0) {
            seconds = nullableTimeUnit.seconds;
        }
        if ((mask & 2) != 0) {
            nanoseconds = nullableTimeUnit.nanoseconds;
        }
        return nullableTimeUnit.copy(seconds, nanoseconds);
    }

    public final int getSeconds() {
        return this.seconds;
    }

    public final int getNanoseconds() {
        return this.nanoseconds;
    }

    @NotNull
    public final NullableTimeUnit copy(@Json(name = "_seconds") int seconds, @Json(name = "_nanoseconds") int nanoseconds) {
        return new NullableTimeUnit(seconds, nanoseconds);
    }

    public final int getNanosecondsAlias() {
        return this.nanoseconds;
    }

    public final int getSecondsAlias() {
        return this.seconds;
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NullableTimeUnit)) {
            return false;
        }
        NullableTimeUnit nullableTimeUnit = (NullableTimeUnit) object;
        if (this.seconds != nullableTimeUnit.seconds) {
            return false;
        }
        return this.nanoseconds == nullableTimeUnit.nanoseconds;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the value itself, so seconds 2 and nanoseconds 5 give 2*31+5 =
        // 67.
        int hash = Integer.hashCode(this.seconds) * 31;
        return Integer.hashCode(this.nanoseconds) + hash;
    }
}
