package com.selvavel.kippo.app.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Measure specs that keep width:height at x:y. With the width fixed the height follows, otherwise
 * the width follows the height. Until a ratio is set the specs pass through unchanged.
 */
private class RatioSpec {
    private var byWidth: Boolean? = null
    private var x = 1
    private var y = 1

    fun set(byWidth: Boolean, x: Int, y: Int) {
        this.byWidth = byWidth; this.x = x; this.y = y
    }

    fun measure(widthSpec: Int, heightSpec: Int, measure: (Int, Int) -> Unit) {
        val byWidth = byWidth
        when {
            byWidth == null || x <= 0 || y <= 0 -> measure(widthSpec, heightSpec)
            byWidth -> measure(widthSpec, exactly(View.MeasureSpec.getSize(widthSpec) * y / x))
            else -> measure(exactly(View.MeasureSpec.getSize(heightSpec) * x / y), heightSpec)
        }
    }

    private fun exactly(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)
}

open class RatioConstraintLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    enum class RatioAxis { WIDTH, HEIGHT }

    private val spec = RatioSpec()

    fun setRatio(axis: RatioAxis, x: Int, y: Int) {
        spec.set(axis == RatioAxis.WIDTH, x, y)
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) =
        spec.measure(widthMeasureSpec, heightMeasureSpec) { w, h -> super.onMeasure(w, h) }
}

open class RatioFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    enum class RatioAxis { WIDTH, HEIGHT }

    private val spec = RatioSpec()

    fun setRatio(axis: RatioAxis, x: Int, y: Int) {
        spec.set(axis == RatioAxis.WIDTH, x, y)
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) =
        spec.measure(widthMeasureSpec, heightMeasureSpec) { w, h -> super.onMeasure(w, h) }
}

open class RatioLinearLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr)
