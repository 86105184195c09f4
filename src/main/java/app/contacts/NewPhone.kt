/*
 * Holds one phone entry (type, label, raw and normalized numbers, redaction flag) and moves it
 * through Android Parcels. writeToParcel and CREATOR must keep the same field order: a presence
 * int, then the type's enum name, three nullable strings, then the flag as an int.
 */
package app.contacts

import android.os.Parcel
import android.os.Parcelable

data class NewPhone @JvmOverloads constructor(
    override var type: PhoneInfo.PhoneType? = null,
    override var label: String? = null,
    override var number: String? = null,
    override var normalizedNumber: String? = null,
    override val isRedacted: Boolean = false
) : PhoneInfo, Numbered, Typed<PhoneInfo.PhoneType> {

    // Copy with both numbers passed through formatNumber, marked as redacted
    override fun withFormattedNumbers(): NewPhone {
        // Null numbers stay null, yet isRedacted becomes true even when both are null.
        return copy(
            number = number?.let { formatNumber(it) },
            normalizedNumber = normalizedNumber?.let { formatNumber(it) },
            isRedacted = true
        )
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        val phoneType = type
        if (phoneType == null) {
            // A 0 marker lets the reader skip the name string and restore a null type.
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(phoneType.name)
        }
        out.writeString(label)
        out.writeString(number)
        out.writeString(normalizedNumber)
        out.writeInt(if (isRedacted) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewPhone> = object : Parcelable.Creator<NewPhone> {
            override fun createFromParcel(parcel: Parcel): NewPhone {
                // Arguments are read in constructor order, matching the write order; valueOf
                // throws if the stored name is not a current PhoneType constant.
                return NewPhone(
                    if (parcel.readInt() == 0) null else PhoneInfo.PhoneType.valueOf(parcel.readString()!!),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<NewPhone?> = arrayOfNulls(size)
        }
    }
}
