/*
 * Shows an integer between two buttons that step it down or up by one within a min..max range.
 * Every write to currentValue, including the clamping done when min or max changes, refreshes the
 * label and the buttons' enabled state, unless a block flag holds a button off. Only clicks call
 * onValueChanged; direct writes and clamping do not. The init block binds the layout first because
 * every setter writes into the binding.
 */
package com.selvavel.kippo.app.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.selvavel.kippo.R
import app.ui.binding.ViewClickNumberPickerBinding

class ClickNumberPicker @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = R.attr.clickNumberPickerStyle
) : LinearLayout(context, attributeSet, defStyleAttr) {

    lateinit var binding: ViewClickNumberPickerBinding

    var onValueChanged: ((Int) -> Unit)? = null

    // Minimum value, can change this in the view
    var minValue: Int = Int.MIN_VALUE
        set(value) {
            check(value < maxValue)
            field = value
            // Clamps the value into the new range through the currentValue setter: setting min to
            // 3 while the value is 0 moves it to 3 and disables decrement.
            currentValue = currentValue.coerceIn(minValue, maxValue)
        }

    var maxValue: Int = Int.MAX_VALUE
        set(value) {
            check(value > minValue)
            field = value
            currentValue = currentValue.coerceIn(minValue, maxValue)
        }

    // Little state variable to hold the current value
    var currentValue = 0
        set(value) {
            check(value in minValue..maxValue) { "Current value has to be in $minValue..$maxValue range, was $value" }
            field = value

            // If we aren't in a forced state to block further increment/decrement, enable them
            if (!isDecrementBlocked) binding.decrementBtn.isEnabled = value > minValue
            if (!isIncrementBlocked) binding.incrementBtn.isEnabled = value < maxValue

            binding.currentValueTextView.text = value.toString()
        }

    // enable or forcefully disable the decrement/increment button.
    var isDecrementBlocked: Boolean = false
        set(value) {
            field = value
            // A blocked button stays disabled, and unblocking recomputes it from the value, so a
            // button at its limit stays off.
            binding.decrementBtn.isEnabled = if (value) false else currentValue > minValue
        }

    var isIncrementBlocked: Boolean = false
        set(value) {
            field = value
            binding.incrementBtn.isEnabled = if (value) false else currentValue < maxValue
        }

    init {
        View.inflate(context, R.layout.view_click_number_picker, this).also {
            binding = ViewClickNumberPickerBinding.bind(it)
        }
        (context.obtainStyledAttributes(attributeSet, R.styleable.ClickNumberPicker, defStyleAttr, 0)).also { ta ->
            minValue = ta.getInteger(R.styleable.ClickNumberPicker_minValue, minValue)
            // The order matters because min is checked against the default max, then max against
            // the new min, then the value defaults to the already clamped one. With min 1, max 5
            // and no value set, 0 is clamped to 1 and stays 1.
            maxValue = ta.getInteger(R.styleable.ClickNumberPicker_maxValue, maxValue)
            currentValue = ta.getInteger(R.styleable.ClickNumberPicker_currentValue, currentValue)
        }.recycle()

        binding.decrementBtn.setOnClickListener(::onDecrementClick)
        binding.incrementBtn.setOnClickListener(::onIncrementClick)
    }

    private fun onDecrementClick(view: View) {
        // The guard keeps the step inside the range, so the setter's check cannot throw and
        // nothing is reported at the limit.
        if (currentValue > minValue) {
            currentValue--
            onValueChanged?.invoke(currentValue)
        }
    }

    private fun onIncrementClick(view: View) {
        if (currentValue < maxValue) {
            currentValue++
            onValueChanged?.invoke(currentValue)
        }
    }
}
