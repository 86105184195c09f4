/*
 * Converts LocalDateTime values into long millisecond amounts for a range's start, its end and a
 * duration measured from a start.
 */
package util;

import org.threeten.bp.LocalDateTime;

import org.jetbrains.annotations.NotNull;

public interface TimeRangeProvider {
    long getStartMillis(@NotNull LocalDateTime startTimestamp);

    long getEndMillis(@NotNull LocalDateTime endTimestamp);

    long getDurationMillis(@NotNull LocalDateTime startTimestamp);
}
