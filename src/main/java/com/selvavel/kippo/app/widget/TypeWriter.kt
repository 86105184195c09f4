package com.selvavel.kippo.app.widget

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import kotlinx.coroutines.delay

/** A text view that types its text one character at a time. */
class TypeWriter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /** Types the string [textRes], [characterDelayMs] apart; returns when the whole text shows. */
    suspend fun animateResource(@StringRes textRes: Int, characterDelayMs: Long = CHARACTER_DELAY_MS) {
        val fullText = context.getString(textRes)
        for (length in 1..fullText.length) {
            text = fullText.substring(0, length)
            delay(characterDelayMs)
        }
    }

    companion object {
        const val CHARACTER_DELAY_MS = 50L
    }
}
