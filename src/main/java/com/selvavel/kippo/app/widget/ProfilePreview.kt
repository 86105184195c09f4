/*
 * Inflates the view_profile_preview layout straight into this ConstraintLayout when it is
 * constructed, and adds no behaviour of its own.
 */
package com.selvavel.kippo.app.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.selvavel.kippo.R

class ProfilePreview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    
    init {
        inflate(context, R.layout.view_profile_preview, this)
    }
}
