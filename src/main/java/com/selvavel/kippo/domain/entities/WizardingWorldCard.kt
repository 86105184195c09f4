/*
 * Holds a Parcelable card of four enum choices plus a free-text patronus, and converts it to and
 * from an Android Parcel. writeToParcel stores each enum by its name, in a fixed order of five
 * strings. The nested Creator reads those strings back in the same order and rebuilds the enums
 * with valueOf. CREATOR exposes that Creator as the static field Android looks up when
 * unparceling.
 */
package com.selvavel.kippo.domain.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class WizardingWorldCard(
    val hallow: WWHallow,
    val quidditchPosition: WWQuidditchPosition,
    val patronus: String,
    val pet: WWPet,
    val house: WWHouse
): CardModule(CardType.WIZARDING_WORLD), Parcelable {
    override fun describeContents() = 0

    /**
     * The write order here must match the read order in createFromParcel, or values land in the
     * wrong fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(hallow.name)
        out.writeString(quidditchPosition.name)
        out.writeString(patronus)
        out.writeString(pet.name)
        out.writeString(house.name)

    }

    class Creator : Parcelable.Creator<WizardingWorldCard> {
        /**
         * A missing string fails the !! check, and a name with no matching constant makes valueOf
         * throw.
         */
        override fun createFromParcel(parcel: Parcel): WizardingWorldCard {
            return WizardingWorldCard(
                hallow = WWHallow.valueOf(parcel.readString()!!),
                quidditchPosition = WWQuidditchPosition.valueOf(parcel.readString()!!),
                patronus = parcel.readString()!!,
                pet = WWPet.valueOf(parcel.readString()!!),
                house = WWHouse.valueOf(parcel.readString()!!)
            )
        }
        /**
         * The array is sized i and starts all null, as the Parcelable.Creator contract expects.
         */
        override fun newArray(i: Int): Array<WizardingWorldCard?> {
            return arrayOfNulls(i)
        }

    }  companion object {
        // Java compatibility (generates static Parcelable field)
        @JvmField
        val CREATOR: Parcelable.Creator<WizardingWorldCard> =
            WizardingWorldCard.Creator()
    }

}
