/*
 * Holds one user's optional compatibility answers as a card module of type COMPATIBILITY_PROFILE.
 * Moshi builds it from JSON, and Android can pass it between components as a Parcelable.
 * writeToParcel and the Parcel constructor must walk the fields in the same fixed order. Each
 * nullable enum, list or Boolean is sent as a presence int (0 for null, 1 for present) and then
 * its payload. Enums are sent by name, and each list sends its size before its names. CREATOR in
 * the companion object sends all unparcelling through the Parcel constructor, so moving one field
 * in either method shifts every later field.
 */
package com.selvavel.kippo.domain.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class CompatibilityProfileCard(
    val orientation: List<SexualOrientation>? = null,
    val gender: List<CompatibilityGender>? = null,
    val pronouns: Pronouns? = null,
    val interestedInOrientation: List<SexualOrientation>? = null,
    val interestedInGender: List<CompatibilityGender>? = null,
    val relationshipType: CompatibilityRelationshipType? = null,
    val ethnicity: List<Ethnicity>? = null,
    val religion: Religion? = null,
    val languages: List<LanguagesSpoken>? = null,
    val education: EducationLevel? = null,
    val jobTitle: String? = null,
    val employer: String? = null,
    val diet: LifestyleDiet? = null,
    val doesDrink: Boolean? = null,
    val doesSmoke: Boolean? = null,
    val doesSmokeMarijuana: Boolean? = null,
    val hasKids: Boolean? = null,
    val wantsKids: FamilyWantsKids? = null,
    val hasPets: Boolean? = null,
    val pets: String? = null
) : CardModule(CardType.COMPATIBILITY_PROFILE), Parcelable {

    /**
     * Reads the fields strictly by position, in the order writeToParcel writes them. For example,
     * orientation = [A, B] arrives as 1, 2, "A", "B", and a null orientation arrives as a single 0
     * followed straight away by the next field.
     */
    constructor(parcel: Parcel) : this(
        when (parcel.readInt() == 0) {
            true -> null
            else -> {
                val size = parcel.readInt()
                val ret = mutableListOf<SexualOrientation>()
                for (i in 0 until size) {
                    // valueOf throws if a stored name no longer matches a constant of the enum, so
                    // renaming an enum constant breaks reading parcels written before the rename.
                    ret.add(SexualOrientation.valueOf(parcel.readString()!!))
                }
                ret
            }
        },
        when (parcel.readInt() == 0) {
            true -> null
            else -> {
                val size = parcel.readInt()
                val ret = mutableListOf<CompatibilityGender>()
                for (i in 0 until size) {
                    ret.add(CompatibilityGender.valueOf(parcel.readString()!!))
                }
                ret
            }
        },
        parcel.readParcelable(CompatibilityProfileCard::class.java.classLoader),
        when (parcel.readInt() == 0) {
            true -> null
            else -> {
                val size = parcel.readInt()
                val ret = ArrayList<SexualOrientation>(size)
                for (i in 0 until size) {
                    ret.add(SexualOrientation.valueOf(parcel.readString()!!))
                }
                ret
            }
        },
        when (parcel.readInt() == 0) {
            true -> null
            else -> {
                val size = parcel.readInt()
                val ret = ArrayList<CompatibilityGender>(size)
                for (i in 0 until size) {
                    ret.add(CompatibilityGender.valueOf(parcel.readString()!!))
                }
                ret
            }
        },
        when (parcel.readInt() == 0) {
            // A single enum uses the same presence int followed by one name string, with no size.
            true -> null
            else -> CompatibilityRelationshipType.valueOf(parcel.readString()!!)
        },
        when (parcel.readInt() == 0) {
            true -> null
            else -> {
                val size = parcel.readInt()
                val ret = ArrayList<Ethnicity>(size)
                for (i in 0 until size) {
                    ret.add(Ethnicity.valueOf(parcel.readString()!!))
                }
                ret
            }
        },
        when (parcel.readInt() == 0) {
            true -> null
            else -> Religion.valueOf(parcel.readString()!!)
        },
        when (parcel.readInt() == 0) {
            true -> null
            else -> {
                val size = parcel.readInt()
                val ret = ArrayList<LanguagesSpoken>(size)
                for (i in 0 until size) {
                    ret.add(LanguagesSpoken.valueOf(parcel.readString()!!))
                }
                ret
            }
        },
        when (parcel.readInt() == 0) {
            true -> null
            else -> EducationLevel.valueOf(parcel.readString()!!)
        },
        parcel.readString(),
        parcel.readString(),
        when (parcel.readInt() == 0) {
            true -> null
            else -> LifestyleDiet.valueOf(parcel.readString()!!)
        },
        when (parcel.readInt() == 0) {
            true -> null
            else -> parcel.readInt() != 0
        },
        when (parcel.readInt() == 0) {
            true -> null
            else -> parcel.readInt() != 0
        },
        when (parcel.readInt() == 0) {
            true -> null
            else -> parcel.readInt() != 0
        },
        when (parcel.readInt() == 0) {
            true -> null
            else -> parcel.readInt() != 0
        },
        when (parcel.readInt() == 0) {
            true -> null
            else -> FamilyWantsKids.valueOf(parcel.readString()!!)
        },
        when (parcel.readInt() == 0) {
            true -> null
            else -> parcel.readInt() != 0
        },
        parcel.readString()
    )

    /**
     * Mirrors the constructor field by field. Each branch writes the presence int before any
     * payload, so the reader can decide whether to consume more data.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        when (orientation == null) {
            true -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                // The size goes before the names so the reader knows how many strings belong to
                // this list before the next field starts.
                dest.writeInt(orientation!!.size)
                orientation.forEach {
                    dest.writeString(it.name)
                }
            }
        }
        when (gender == null) {
            true -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(gender!!.size)
                gender.forEach {
                    dest.writeString(it.name)
                }
            }
        }
        // With a null pronouns value, writeParcelable still writes a marker, which readParcelable
        // turns back into null.
        dest.writeParcelable(pronouns, flags)
        when (interestedInOrientation == null) {
            true -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(interestedInOrientation!!.size)
                interestedInOrientation.forEach {
                    dest.writeString(it.name)
                }
            }
        }
        when (interestedInGender == null) {
            true -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(interestedInGender!!.size)
                interestedInGender.forEach {
                    dest.writeString(it.name)
                }
            }
        }
        when (relationshipType == null) {
            true -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeString(relationshipType!!.name)
            }
        }
        when (ethnicity == null) {
            true -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(ethnicity!!.size)
                ethnicity.forEach {
                    dest.writeString(it.name)
                }
            }
        }
        when (religion == null) {
            true -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeString(religion!!.name)
            }
        }
        when (languages == null) {
            true -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(languages!!.size)
                languages.forEach {
                    dest.writeString(it.name)
                }
            }
        }
        when (education == null) {
            true -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeString(education!!.name)
            }
        }
        // Plain strings are written bare, and null round-trips through writeString and readString.
        dest.writeString(jobTitle)
        dest.writeString(employer)
        when (diet == null) {
            true -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeString(diet!!.name)
            }
        }
        when (doesDrink == null) {
            true -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                // The value is stored as 1 for true and 0 for false, because the reader maps any
                // non-zero int back to true.
                dest.writeInt(if (doesDrink!!) 1 else 0)
            }
        }
        when (doesSmoke == null) {
            true -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(if (doesSmoke!!) 1 else 0)
            }
        }
        when (doesSmokeMarijuana == null) {
            true -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(if (doesSmokeMarijuana!!) 1 else 0)
            }
        }
        when (hasKids == null) {
            true -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(if (hasKids!!) 1 else 0)
            }
        }
        when (wantsKids == null) {
            true -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeString(wantsKids!!.name)
            }
        }
        when (hasPets == null) {
            true -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(if (hasPets!!) 1 else 0)
            }
        }
        // Adding a new field means adding a write here and a matching read at the same position in
        // the constructor.
        dest.writeString(pets)
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object {
        /**
         * These limits are compile-time constants for other code to use. This class does not check
         * list sizes against them when building, writing or reading.
         */
        const val MAX_USER_LANGUAGES = 5
        const val MAX_USER_ETHNICITIES = 5
        const val MAX_USER_GENDERS = 5
        const val MAX_USER_ORIENTATIONS = 5

        @JvmField
        val CREATOR = object: Parcelable.Creator<CompatibilityProfileCard> {
            override fun createFromParcel(parcel: Parcel): CompatibilityProfileCard {
                return CompatibilityProfileCard(parcel)
            }

            // Returns an array of the requested length filled with nulls, for the framework to
            // populate when it unparcels arrays of this type.
            override fun newArray(size: Int): Array<CompatibilityProfileCard?> {
                return arrayOfNulls(size)
            }
        }
    }
}
