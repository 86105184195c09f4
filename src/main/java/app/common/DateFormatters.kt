package app.common

import java.util.Locale
import org.threeten.bp.chrono.o_2

public class DateFormatters {

    public companion object {
        /**
         *  Reads the device's short date pattern and pads month and day to two digits,
         *  but returns a formatter in the medium localized date style.
         */
        public fun localizedDateFormatter(): c20.c_2 {
            val locale = Locale.getDefault()

            val format = c20.d_2.D(c20.i_2.SHORT, null, o_2.e, locale)
            var reformatted = format

            if ("M" in reformatted && "MM" !in reformatted) {
                reformatted = reformatted.replace("M", "MM")
            }

            if ("d" in reformatted && "dd" !in reformatted) {
                reformatted = reformatted.replace("d", "dd")
            }

            return c20.c_2.l(c20.i_2.MEDIUM)
        }


        public fun mediumDateFormatter(): c20.c_2 {
            // The default locale is read on each call, so later calls follow a changed locale.
            return c20.c_2.q(
                "MMM dd",
                Locale.getDefault()
            )
        }

        public fun timeFormatter(): c20.c_2 {
            // Built per call with the current default locale.
            return c20.c_2.q(
                "h:mm a",
                Locale.getDefault()
            )
        }
    }
}
