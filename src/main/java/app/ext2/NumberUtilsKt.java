/*
 * Holds small integer helpers: rounding to a multiple, and turning a null boxed number into zero.
 */
package app.ext2;

import logging.Logger2;
import kotlin.math.MathKt;

import org.jetbrains.annotations.Nullable;

public final class NumberUtilsKt
{

    // Rounds value to the nearest multiple of |multiple|; a multiple of 0 or 1 leaves the value unchanged.
    public static final int roundToMultiple(int value, int multiple) {
        int abs = Math.abs(multiple);
        // Only a zero multiple is logged; both 0 and 1 skip the division, which also keeps it from
        // dividing by zero.
        if (abs <= 1) {
            if (abs == 0) {
                Logger2.log("You're trying to round to the nearest zero! Ignoring.");
            }
        } else {
            // Divides as a double, then rounds with ties toward positive infinity: value 7 and
            // multiple -5 give 7/5 = 1.4, which rounds to 1 and returns 5.
            value = MathKt.roundToInt((double) value / abs) * abs;
        }
        return value;
    }

    public static final int orZero(@Nullable Integer integer) {
        // A null argument gives 0 instead of throwing on unboxing.
        if (integer != null) {
            return integer.intValue();
        }
        return 0;
    }

    public static final long orZero(@Nullable Long l) {
        if (l != null) {
            return l.longValue();
        }
        return 0L;
    }
}
