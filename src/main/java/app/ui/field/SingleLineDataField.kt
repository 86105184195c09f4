/*
 * A single email-input field that is always focusable, with its delete button turned off, so the
 * button stays INVISIBLE whatever the text.
 */
package app.ui.field

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import app.R
import app.contacts.SingleLineItem

class SingleLineDataField @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyleAttr: Int = 0
) : DataFieldView<SingleLineItem>(
        context, attributeSet, defStyleAttr,
        dataFieldInputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS,
        dataFieldHintResId = R.string.emailControlHint,
        dataFieldIsFocusable = true,
        dataDeleteButtonIsVisible = false
)
