/*
 * A titled ability with a power value, with a Moshi adapter and a hand-written Parcelable
 * implementation. writeToParcel stores title then power, and CREATOR must read them back in that
 * same order.
 */
package com.selvavel.kippo.domain.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
@Keep
data class PetAbility(
    val title: String,
    val power: Int,
) : Parcelable,Serializable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeInt(power)
    }

    companion object CREATOR : Parcelable.Creator<PetAbility> {
        override fun createFromParcel(parcel: Parcel): PetAbility {
            // The title is never null when written, so the !! read fails only on a parcel not
            // produced by writeToParcel.
            return PetAbility(
                title = parcel.readString()!!,
                power = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PetAbility?> {
            return arrayOfNulls(size)
        }
    }

}
