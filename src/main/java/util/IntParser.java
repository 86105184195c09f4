/*
 * Parses a string to an int and gives 0 for null, non-numeric or out-of-range input, so "42" gives
 * 42 and "4x" gives 0.
 */
package util;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.Nullable;

public final class IntParser {

    public static final int parseIntOrZero(@Nullable String input) {
        if (input != null) {
            Integer parsed = StringsKt.toIntOrNull(input);
            if (parsed != null) {
                return parsed;
            }
        }
        return 0;
    }
}
