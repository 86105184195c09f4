// Stand-in for the OTP input view of the otpview library (com.mukesh:otpview, not served): a plain text
// field that takes as many characters as the code has.
package com.mukesh

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class OtpView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatEditText(context, attrs) {
    init {
        inputType = InputType.TYPE_CLASS_NUMBER
    }

    fun setItemCount(count: Int) {
        filters = arrayOf(InputFilter.LengthFilter(count))
    }
}
