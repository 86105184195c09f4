/*
 * An edit text that can be filled once from outside without later calls overwriting what the user
 * typed. The one-shot flag is saved and restored with the view state, so after a configuration
 * change the fill is not repeated even if the user cleared the field.
 */
package com.selvavel.kippo.app.widget

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.selvavel.kippo.R

/**
 * This is a custom [AppCompatEditText] that simply allows us to only set the text once if we want it to.
 */
class IntializableEditText @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = R.attr.editTextStyle
) : AppCompatEditText(context, attributeSet, defStyleAttr) {

    private var initialized = false

    fun setTextIfNotInitialized(text: String?) {
        // Fills only when the field is blank, the new text is non-blank and no fill happened
        // before. A null or blank text leaves the flag unset, so a later call can still fill.
        if (this.text.isNullOrBlank() && text != null && text.isNotBlank() && !initialized) {
            setText(text)
            initialized = true
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }

        super.onRestoreInstanceState(state.superState)
        initialized = state.initialized
    }

    override fun onSaveInstanceState(): Parcelable = SavedState(
        superState = super.onSaveInstanceState()!!,
        initialized = initialized
    )

    class SavedState : View.BaseSavedState {
        val initialized: Boolean

        constructor(superState: Parcelable, initialized: Boolean) : super(superState) {
            this.initialized = initialized
        }

        constructor(parcel: Parcel) : super(parcel) {
            // This must read in the same order that writeToParcel wrote: the parent fields first,
            // then the flag as a 1 or 0 byte.
            initialized = parcel.readByte() != 0.toByte()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            super.writeToParcel(parcel, flags)
            parcel.writeByte((if (initialized) 1 else 0).toByte())
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<SavedState> {
            override fun createFromParcel(parcel: Parcel): SavedState = SavedState(parcel)

            override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
        }
    }
}
