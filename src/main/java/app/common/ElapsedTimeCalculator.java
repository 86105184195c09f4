package app.common;

import androidx.annotation.NonNull;

import b20.e_2;
import b20.h_2;
import b20.s_2;

import util.TimeRangeProvider;

/**
 * Measures the duration between the current time and a given date-time.
 */
public final class ElapsedTimeCalculator implements TimeRangeProvider {

    public ElapsedTimeCalculator() {
        super();
    }

    @Override
    public long getStartMillis(@NonNull final h_2 dateTime) {
        final h_2 now = h_2.w0(s_2.h6);
        // now is passed first and dateTime second; swapping them flips which way the difference
        // points.
        final e_2 between = this.between2(now, dateTime);
        // Integer division truncates: an a_5 of 7,259 gives 120 here and 2 from getDurationMillis.
        // Each method reads the clock separately.
        return between.a_5 / 60;
    }

    @Override
    public long getDurationMillis(@NonNull final h_2 dateTime) {
        final h_2 now = h_2.w0(s_2.h6);
        final e_2 between = this.between2(now, dateTime);
        return between.a_5 / 3600;
    }

    @Override
    public long getEndMillis(@NonNull final h_2 dateTime) {
        final h_2 now = h_2.w0(s_2.h6);
        final e_2 between = this.between2(now, dateTime);
        return between.h0();
    }

    public final e_2 between2(final h_2 start, final h_2 end) {
        final e_2 between = e_2.e(start, end);
        return between;
    }
}
