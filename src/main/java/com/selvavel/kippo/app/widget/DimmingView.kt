/*
 * Paints a translucent color over its whole area and cuts out the shapes of chosen views. The
 * provider is called on every draw, so the cutouts follow the current views after each invalidate.
 */
package com.selvavel.kippo.app.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import com.selvavel.kippo.R
import app.ext2.captureBitmap
import app.ext2.screenLeft
import app.ext2.screenTop

class DimmingView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = R.attr.clickNumberPickerStyle
) : View(context, attributeSet, defStyleAttr) {

    private val paint: Paint

    @ColorInt
    var dimmingColor: Int = resources.getColor(R.color.black50)
        set(value) {
            field = value
            invalidate()
        }

    var excludedViewProvider: (() -> List<View>?)? = null
        set(value) {
            field = value
            invalidate()
        }

    init {
        // A software layer gives the SRC_OUT paint this view's own dimmed pixels to combine with.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        paint = Paint().apply {
            color = Color.TRANSPARENT
            xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        canvas.drawColor(dimmingColor)
        // Each view is captured as an alpha-only bitmap and drawn at its screen offsets in this
        // view's coordinates. Views whose capture returns null are skipped.
        excludedViewProvider?.invoke()?.forEach { excludedView ->
            excludedView.captureBitmap(config = Bitmap.Config.ALPHA_8)?.let { bm ->
                canvas.drawBitmap(bm, excludedView.screenLeft.toFloat(), excludedView.screenTop.toFloat(), paint)
                bm.recycle()
            }
        }
    }
}
