package util;

import app.time.Timestamp;

import org.jetbrains.annotations.NotNull;

/**
 * Converts Timestamps into millisecond values for a range.
 */
public interface TimeRangeProvider {
    long getStartMillis(@NotNull Timestamp startTimestamp);

    long getEndMillis(@NotNull Timestamp endTimestamp);

    /**
     * The duration takes only the start timestamp.
     */
    long getDurationMillis(@NotNull Timestamp startTimestamp);
}
