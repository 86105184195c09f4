package app.common

import android.content.Context
import android.util.DisplayMetrics

/**
 * A utility class providing functions for converting between density-independent pixels (dp)
 * and pixels (px). This class is useful for dynamically adjusting UI elements to different screen densities.
 *
 * @see Context
 */
public class DensityUtils {

    public companion object {

        /**
         * Converts a given density-independent pixel (dp) value to pixels (px) based on the screen's density.
         *
         * @param dp The density-independent pixel value to convert.
         * @param context The [Context] used to retrieve the screen's display metrics.
         * @return The equivalent value in pixels (px).
         */
        public fun dpToPx(dp: Float, context: Context): Float {
            // DENSITY_DEFAULT is 160 and is converted to float so the ratio is not truncated. For
            // example, at 480 dpi, 10dp becomes 30px, and 400 dpi gives a factor of 2.5 rather
            // than 2.
            return dp * (context.resources.displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT.toFloat())
        }

        /**
         * Converts a given pixel (px) value to density-independent pixels (dp) based on the screen's density.
         *
         * @param px The pixel value to convert.
         * @param context The [Context] used to retrieve the screen's display metrics.
         * @return The equivalent value in density-independent pixels (dp).
         */
        public fun pxToDp(px: Float = 0.0F, context: Context): Float {
            // This is the inverse of dpToPx: at 480 dpi, 30px gives 10dp. With the default px, the
            // result is 0.
            return px / (context.resources.displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT.toFloat())
        }
    }
}
