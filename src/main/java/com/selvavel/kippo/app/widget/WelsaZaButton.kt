/*
 * Each tap toggles between an icon and a text value with a fade, flipping revealed and swapping
 * which of the two is visible. Text, color, icon and starting state can come from XML. Revealed is
 * always assigned last in init, so the visibilities are set even when the attribute is absent.
 */
package com.selvavel.kippo.app.widget

import android.content.Context
import android.content.res.ColorStateList
import android.transition.Fade
import android.transition.Transition
import android.transition.TransitionManager
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import com.selvavel.kippo.R
import app.ui.binding.ViewButtonWelsaZaBinding

class WelsaZaButton @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    private lateinit var binding: ViewButtonWelsaZaBinding

    var revealed: Boolean = false
        set(value) {
            field = value
            binding.icon.visibility = if (!value) View.VISIBLE else View.GONE
            binding.value.visibility = if (!value) View.GONE else View.VISIBLE
        }

    var textValue: String?
        get() = binding.value.text.toString()
        set(value) = binding.value.setText(value)

    var textColor: ColorStateList
        get() = binding.value.textColors
        set(value) = binding.value.setTextColor(value)

    private val transition: Transition = Fade()

    init {
        View.inflate(context, R.layout.view_button_love_languages, this).also {
            binding = ViewButtonWelsaZaBinding.bind(it)
        }
        (context.obtainStyledAttributes(attributeSet, R.styleable.WelsaZaButton, defStyleAttr, 0)).also { ta ->
            ta.getColorStateList(R.styleable.WelsaZaButton_textColor)?.also { textColor = it }
            // Color and text are applied only when their attributes are present, so the layout's
            // own values remain otherwise.
            ta.getString(R.styleable.WelsaZaButton_textValueOverride)?.also { textValue = it }
            setIconResource(ta.getResourceId(R.styleable.WelsaZaButton_headerIcon, 0))
            revealed = ta.getBoolean(R.styleable.WelsaZaButton_isRevealed, revealed)
        }.recycle()

        setOnClickListener(::onButtonClick)
    }

    fun setIconResource(@DrawableRes icon: Int) {
        binding.icon.setImageResource(icon)
    }

    /**
     * Maps a larger scale to smaller text: 28 minus scale, kept within 12..20 sp. Scale 5 gives
     * 20, 12 gives 16 and 20 gives 12.
     */
    fun setTextSize(scale: Int) {
        val scaleBounded = (28 - scale).coerceIn(12, 20)
        binding.value.setTextSize(TypedValue.COMPLEX_UNIT_SP, scaleBounded.toFloat())
    }

    private fun onButtonClick(view: View) {
        // This must run before the visibility change so the framework records the old state and
        // fades to the new one.
        TransitionManager.beginDelayedTransition(this, transition)
        revealed = !revealed
    }
}
