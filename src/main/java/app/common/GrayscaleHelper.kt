/*
 * Switches an ImageView between gray and normal through its color filter. Removal clears whatever
 * filter is set, and a null view is ignored.
 */
package app.common

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.widget.ImageView

public class GrayscaleHelper{

    public companion object {

          public fun removeGrayscale(view: ImageView?){
              view?.clearColorFilter()
          }

          public fun applyGrayscale(view: ImageView?) {
            val matrix = ColorMatrix().apply {
                // A saturation of 0 renders every color as gray.
                setSaturation(0f)
            }
            val filter = ColorMatrixColorFilter(matrix)
            view?.colorFilter = filter
        }
    }
}
