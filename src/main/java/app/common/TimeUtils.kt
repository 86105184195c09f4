package app.common

import b20.g_2
import b20.h_2
import b20.s_2
import e20.b_2

public class TimeUtils {

    public companion object {

        public fun elapsedTime(time1: g_2, time2: g_2, timeUnit: b_2 = b_2.MILLIS): Long {



            return when(timeUnit) {
                b_2.MILLIS -> time1.b(time2, b_2.MILLIS)
                b_2.SECONDS -> time1.b(time2, b_2.SECONDS)
                b_2.DAYS ->  time1.b(time2, b_2.DAYS)
                // Only the g_2 overload accepts YEARS.
                b_2.YEARS ->  time1.b(time2, b_2.YEARS)
                else -> time1.b(time2, b_2.MILLIS)
            }
        }


        public fun elapsedTime(time1: h_2, time2: h_2, timeUnit: b_2 = b_2.MILLIS): Long {
            return when(timeUnit) {
                b_2.MILLIS -> time1.b(time2, b_2.MILLIS)
                b_2.SECONDS -> time1.b(time2, b_2.SECONDS)
                b_2.DAYS ->  time1.b(time2, b_2.DAYS)
                else -> time1.b(time2, b_2.MILLIS)
            }
        }

        public fun isExpired(time: h_2, threshold: Int): Boolean {
            val now = h_2.w0(s_2.h6)

            // The default unit applies, so threshold is compared in milliseconds.
            return elapsedTime(time, now) > threshold
        }
    }
}
