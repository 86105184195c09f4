/*
 * Draws a single line of glowing, tinted text centred in a child view, and spins that child around
 * its vertical axis while checked. The text, size, colour and glow setters all reconfigure one
 * shared TextPaint, then rebuild or redraw the StaticLayout that SymbolView paints. Checking
 * starts an endless linear 360° turn, and unchecking animates the child back to the nearer flat
 * angle. Every setChecked call also reports to onCheckedChangeListener.
 */
package com.selvavel.kippo.app.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.Checkable
import android.widget.FrameLayout
import androidx.core.graphics.withSave
import com.selvavel.kippo.R
import kotlin.math.ceil

class StarSignDailyButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), Checkable {

    private var checked: Boolean = false
    var onCheckedChangeListener: ((StarSignDailyButton, Boolean) -> Unit)? = null

    /**
     * The 20 px size here is the fallback when no ssdbTextSize attribute is given.
     */
    private val textPaint: TextPaint = TextPaint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL_AND_STROKE
        textSize = 20f
    }

    var text: String = ""
            set(value) {
                field = value
                // Sizes the layout to the text's own unwrapped width, rounded up so the line does
                // not wrap; for example, 57.3 px becomes 58.
                val textWidth = ceil(Layout.getDesiredWidth(value, textPaint)).toInt()
                textLayout = StaticLayout(value, textPaint, textWidth, Layout.Alignment.ALIGN_CENTER, 1f, 0f, false)
                symbolView.invalidate()
            }
    
    /**
     * Placeholder built for the empty initial text; it is replaced whenever text is set.
     */
    private var textLayout: StaticLayout = StaticLayout(text, textPaint, 100, Layout.Alignment.ALIGN_CENTER, 1f, 0f, false)

    var glowRadius: Float = 21f
        set(value) {
            field = value
            // The glow is a shadow with no offset in the text colour, so a larger radius spreads
            // it further.
            textPaint.setShadowLayer(value, 0f, 0f, textColor)
            symbolView.invalidate()
        }
    
    var textColor: Int
        get() = textPaint.color
        set(value) {
            textPaint.color = value
            textPaint.setShadowLayer(glowRadius, 0f, 0f, value)
            // SRC_ATOP replaces the colour of every drawn pixel with this colour while keeping
            // that pixel's alpha, so glyphs that carry their own colours are tinted too.
            textPaint.colorFilter = PorterDuffColorFilter(value, PorterDuff.Mode.SRC_ATOP)
            symbolView.invalidate()
        }
    
    var textSize: Float
        get() = textPaint.textSize
        set(value) {
            textPaint.textSize = value
            // Reassigning text rebuilds the StaticLayout, which would otherwise keep the
            // measurements from the old size.
            text = text
        }

    /**
     * The child that is drawn and rotated; it is declared before init so the setters called there
     * can invalidate it.
     */
    private val symbolView: SymbolView = SymbolView(context)

    init {
        addView(symbolView, LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
        )

        val attributes = context.obtainStyledAttributes(attrs, R.styleable.StarSignDailyButton, defStyleAttr, 0)
        textColor = attributes.getColor(R.styleable.StarSignDailyButton_ssdbTextColor, Color.WHITE)
        // The default is the paint's current 20 px.
        textSize = attributes.getDimensionPixelSize(R.styleable.StarSignDailyButton_ssdbTextSize, textSize.toInt()).toFloat()
        text = attributes.getString(R.styleable.StarSignDailyButton_ssdbText) ?: ""
        // Comes after textColor, so the shadow uses the configured colour.
        glowRadius = attributes.getFloat(R.styleable.StarSignDailyButton_ssdbGlowRadius, glowRadius)
        attributes.recycle()
        
        // Makes the view clickable without attaching an action; the checked state changes only
        // through setChecked or toggle.
        setOnClickListener(null)
    }

    /**
     * The last animator started, whether spin or return.
     */
    private var currentAnimator: Animator? = null

    private fun setInnerIsChecked(checked: Boolean) {
        this.checked = checked
        if (checked) {
            startSpin()
        } else {
            animateRotationBack()
        }
    }

    private fun animateRotationBack() {
        // Picks the nearer flat angle: at 250° it turns on to 360°, at 90° it goes back to 0°.
        // Both look the same, and the end listener resets the angle to 0 so the next spin starts
        // from there.
        val endValue = if (symbolView.rotationY > 180f) 360f else 0f
        val animator = ObjectAnimator.ofFloat(symbolView, View.ROTATION_Y, endValue).apply {
            // Auto-cancel stops the running spin when this animator starts, because both target
            // the same view and property.
            setAutoCancel(true)
            interpolator = LinearInterpolator()
            duration = 200
            
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    symbolView.rotationY = 0f
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }
            })
        }
        animator.start()
        currentAnimator = animator
    }
    
    private fun cancelAnimation() {
        symbolView.rotationY = 0f
        currentAnimator?.cancel()
        currentAnimator = null
    }

    private fun startSpin() {
        // Starts from 0 so each turn covers a full 360° at a steady 2 seconds per turn.
        symbolView.rotationY = 0f
        val animator = ObjectAnimator.ofFloat(symbolView, View.ROTATION_Y, 360f).apply {
            setAutoCancel(true)
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            duration = 2000
        }
        animator.start()
        currentAnimator = animator
    }

    inner class SymbolView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : View(context, attrs, defStyleAttr) {
    
        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            // Integer division centres the layout; for example, a width of 200 and a layout width
            // of 80 give dx 60.
            val dx = ((width - textLayout.width) / 2).toFloat()
            val dy = ((height - textLayout.height) / 2).toFloat()
        
            canvas.withSave {
                translate(dx, dy)
                textLayout.draw(this)
            }
        }
    }

    /**
     * Starts or reverses the animation, then notifies the listener on every call, even when the
     * state is unchanged.
     */
    override fun setChecked(checked: Boolean) {
        setInnerIsChecked(checked)
        onCheckedChangeListener?.invoke(this, checked)
    }

    override fun isChecked(): Boolean = this.checked
    override fun toggle() {
        isChecked = !isChecked
    }
}
