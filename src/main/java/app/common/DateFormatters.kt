/*
 * Builds threeten-backport formatters for dates and times. Each call creates a new formatter from
 * the default locale in effect at that moment, so none of them is cached.
 */
package app.common

import java.util.Locale
import org.threeten.bp.chrono.IsoChronology

public class DateFormatters {

    public companion object {
        /**
         *  Reads the device's short date pattern and pads month and day to two digits,
         *  and returns a formatter for that padded pattern.
         */
        public fun localizedDateFormatter(): org.threeten.bp.format.DateTimeFormatter {
            val locale = Locale.getDefault()

            // Passing null as the time style asks for a date-only SHORT pattern in the ISO
            // calendar.
            val format = org.threeten.bp.format.DateTimeFormatterBuilder.getLocalizedDateTimePattern(org.threeten.bp.format.FormatStyle.SHORT, null, IsoChronology.INSTANCE, locale)
            var reformatted = format

            // The replace pads every lone M, so a pattern such as M/d/yy becomes MM/dd/yy. The
            // guard skips patterns that already contain MM, which would otherwise turn into MMMM.
            if ("M" in reformatted && "MM" !in reformatted) {
                reformatted = reformatted.replace("M", "MM")
            }

            if ("d" in reformatted && "dd" !in reformatted) {
                reformatted = reformatted.replace("d", "dd")
            }

            return org.threeten.bp.format.DateTimeFormatter.ofPattern(reformatted, locale)
        }


        public fun mediumDateFormatter(): org.threeten.bp.format.DateTimeFormatter {
            return org.threeten.bp.format.DateTimeFormatter.ofPattern(
                "MMM dd",
                Locale.getDefault()
            )
        }

        /**
         * This gives a 12-hour clock with minutes and an AM/PM marker.
         */
        public fun timeFormatter(): org.threeten.bp.format.DateTimeFormatter {
            return org.threeten.bp.format.DateTimeFormatter.ofPattern(
                "h:mm a",
                Locale.getDefault()
            )
        }
    }
}
