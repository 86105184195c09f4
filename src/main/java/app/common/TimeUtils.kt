/*
 * Measures the time between two dates or date-times in a chosen unit, and checks whether a
 * date-time is older than a threshold measured against the current UTC time.
 */
package app.common

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.temporal.ChronoUnit

public class TimeUtils {

    public companion object {

        public fun elapsedTime(time1: LocalDate, time2: LocalDate, timeUnit: ChronoUnit = ChronoUnit.MILLIS): Long {



            // Dates are taken at midnight for time-based units. DAYS and YEARS count whole units
            // on the dates themselves, and any other unit falls back to milliseconds.
            return when(timeUnit) {
                ChronoUnit.MILLIS -> time1.atStartOfDay().until(time2.atStartOfDay(), ChronoUnit.MILLIS)
                ChronoUnit.SECONDS -> time1.atStartOfDay().until(time2.atStartOfDay(), ChronoUnit.SECONDS)
                ChronoUnit.DAYS ->  time1.until(time2, ChronoUnit.DAYS)
                ChronoUnit.YEARS ->  time1.until(time2, ChronoUnit.YEARS)
                else -> time1.atStartOfDay().until(time2.atStartOfDay(), ChronoUnit.MILLIS)
            }
        }


        public fun elapsedTime(time1: LocalDateTime, time2: LocalDateTime, timeUnit: ChronoUnit = ChronoUnit.MILLIS): Long {
            return when(timeUnit) {
                ChronoUnit.MILLIS -> time1.until(time2, ChronoUnit.MILLIS)
                ChronoUnit.SECONDS -> time1.until(time2, ChronoUnit.SECONDS)
                ChronoUnit.DAYS ->  time1.until(time2, ChronoUnit.DAYS)
                else -> time1.until(time2, ChronoUnit.MILLIS)
            }
        }

        public fun isExpired(time: LocalDateTime, threshold: Int): Boolean {
            val now = LocalDateTime.now(ZoneOffset.UTC)

            // The threshold is compared in milliseconds through the default unit, and time must be
            // a UTC date-time for this to line up. A future time gives a negative span, so it
            // never counts as expired.
            return elapsedTime(time, now) > threshold
        }
    }
}
