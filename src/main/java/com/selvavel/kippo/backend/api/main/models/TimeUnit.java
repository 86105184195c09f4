/*
 * Holds an immutable pair of whole seconds and nanoseconds, which Moshi maps from the JSON keys
 * _seconds and _nanoseconds. equals, hashCode and toString are based on the two values. The fields
 * are public and final, so the getters, the componentN methods and copy only read them or build a
 * new instance. Nothing here checks that nanoseconds stays below one second or that either value
 * is non-negative.
 */
package com.selvavel.kippo.backend.api.main.models;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@JsonClass(generateAdapter = true)
public final class TimeUnit {
    public final int seconds;
    public final int nanoseconds;

    public TimeUnit(@Json(name = "_seconds") int seconds, @Json(name = "_nanoseconds") int nanoseconds) {
        this.seconds = seconds;
        this.nanoseconds = nanoseconds;
    }

    public final int getNanoseconds() {
        return this.nanoseconds;
    }

    public final int getSeconds() {
        return this.seconds;
    }

    public final int component1() {
        return this.seconds;
    }

    public final int component2() {
        return this.nanoseconds;
    }

    // Default-argument bridge for copy(): a set bit in mask keeps the current value.
    public static TimeUnit copy$default(TimeUnit timeUnit, int seconds, int nanoseconds, int mask, Object marker) {
        // Example: copy$default(t, 9, 0, 2, null) on t = (1, 500) takes seconds 9 from the
        // argument and keeps nanoseconds 500, giving (9, 500).
        return timeUnit.copy((mask & 1) != 0 ? timeUnit.seconds : seconds,
                (mask & 2) != 0 ? timeUnit.nanoseconds : nanoseconds);
    }

    @NotNull
    public final TimeUnit copy(@Json(name = "_seconds") int seconds, @Json(name = "_nanoseconds") int nanoseconds) {
        return new TimeUnit(seconds, nanoseconds);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimeUnit)) {
            return false;
        }
        TimeUnit timeUnit = (TimeUnit) other;
        return this.seconds == timeUnit.seconds && this.nanoseconds == timeUnit.nanoseconds;
    }

    @Override
    @NotNull
    public String toString() {
        return "TimeUnit(seconds=" + this.seconds + ", nanoseconds=" + this.nanoseconds + ')';
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the value itself, so (2, 5) hashes to 2 * 31 + 5 = 67. Swapping
        // the fields changes the result.
        return (Integer.hashCode(this.seconds) * 31) + Integer.hashCode(this.nanoseconds);
    }
}
