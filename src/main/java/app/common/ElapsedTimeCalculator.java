/*
 * Measures how far a date-time lies from the current UTC time, in whole minutes, hours or days.
 * Each call reads the clock again and goes through between2. A date-time ahead of now gives a
 * positive result, one behind gives a negative result, and anything within one unit of now gives
 * zero.
 */
package app.common;

import androidx.annotation.NonNull;

import org.threeten.bp.Duration;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneOffset;

import util.TimeRangeProvider;

/**
 * Measures the duration between the current time and a given date-time.
 */
public final class ElapsedTimeCalculator implements TimeRangeProvider {

    public ElapsedTimeCalculator() {
        super();
    }

    @Override
    public long getStartMillis(@NonNull final LocalDateTime dateTime) {
        // dateTime is treated as UTC wall-clock time because now is taken in UTC.
        final LocalDateTime now = LocalDateTime.now(ZoneOffset.UTC);
        final Duration between = this.between2(now, dateTime);
        // Integer division truncates: a date-time 5,400 seconds ahead gives 90 here, 1 from
        // getDurationMillis and 0 from getEndMillis.
        return between.getSeconds() / 60;
    }

    @Override
    public long getDurationMillis(@NonNull final LocalDateTime dateTime) {
        final LocalDateTime now = LocalDateTime.now(ZoneOffset.UTC);
        final Duration between = this.between2(now, dateTime);
        return between.getSeconds() / 3600;
    }

    @Override
    public long getEndMillis(@NonNull final LocalDateTime dateTime) {
        final LocalDateTime now = LocalDateTime.now(ZoneOffset.UTC);
        final Duration between = this.between2(now, dateTime);
        return between.toDays();
    }

    /**
     * Duration.between subtracts start from end, so the argument order sets the sign of every
     * result above.
     */
    public final Duration between2(final LocalDateTime start, final LocalDateTime end) {
        final Duration between = Duration.between(start, end);
        return between;
    }
}
