/*
 * A header label with a count badge. A positive currentValue shows the number and marks the view
 * selected, while zero or less hides the badge and clears the selection. Both values can come from
 * XML attributes, which are applied after the layout is bound because the setters write into it.
 */
package com.selvavel.kippo.app.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.selvavel.kippo.R
import app.ui.binding.NumberedSpinnerBinding

class NumberedSpinner @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = R.attr.numberedSpinnerStyle
) : FrameLayout(context, attributeSet, defStyleAttr) {

    lateinit var binding: NumberedSpinnerBinding
    var text: CharSequence
        get() = binding.spinnerHeader.text
        set(value) { binding.spinnerHeader.text = value }

    var currentValue: Int = 0
        set(value) {
            field = value
            binding.spinnerNumber.text = value.toString()
            binding.spinnerNumber.visibility = if (value > 0) View.VISIBLE else View.GONE
            isSelected = value > 0
        }

    init {
        View.inflate(context, R.layout.view_numbered_spinner, this).also {
            binding = NumberedSpinnerBinding.bind(it)
        }
        (context.obtainStyledAttributes(attributeSet, R.styleable.NumberedSpinner, defStyleAttr, 0)).also { ta ->
            currentValue = ta.getInteger(R.styleable.NumberedSpinner_numberedSpinnerValue, currentValue)
            // A missing text attribute gives an empty header rather than null.
            text = ta.getString(R.styleable.NumberedSpinner_numberedSpinnerText) ?: ""
        }.recycle()
    }
}
