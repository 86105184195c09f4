/*
 * Holds the parts of a person's name and a redaction flag, and can return a redacted copy of
 * itself. It is sent across an Android Parcel by writeToParcel, which writes the nine strings and
 * then the flag in a fixed order; CREATOR reads them back in that same order to rebuild an equal
 * instance.
 */
package app.contacts

import android.os.Parcel
import android.os.Parcelable

data class PersonName @JvmOverloads constructor(
    override var displayName: String? = null,
    override var givenName: String? = null,
    override var middleName: String? = null,
    override var familyName: String? = null,
    override var prefix: String? = null,
    override var suffix: String? = null,
    override var phoneticGivenName: String? = null,
    override var phoneticMiddleName: String? = null,
    override var phoneticFamilyName: String? = null,
    override val isRedacted: Boolean = false
) : NameHelper, NameValidator, NameAccessor {

    // Copy with every present field run through normalize(), flagged as redacted
    override fun redact(): PersonName {
        // Because isRedacted is a val, copy is the only way here to get an instance with the flag
        // set.
        return copy(
            displayName = displayName?.normalize(),
            givenName = givenName?.normalize(),
            middleName = middleName?.normalize(),
            familyName = familyName?.normalize(),
            prefix = prefix?.normalize(),
            suffix = suffix?.normalize(),
            phoneticGivenName = phoneticGivenName?.normalize(),
            phoneticMiddleName = phoneticMiddleName?.normalize(),
            phoneticFamilyName = phoneticFamilyName?.normalize(),
            isRedacted = true
        )
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The flags argument is ignored. Any change to the field order here must be made in
     * createFromParcel too, or values land in the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(displayName)
        dest.writeString(givenName)
        dest.writeString(middleName)
        dest.writeString(familyName)
        dest.writeString(prefix)
        dest.writeString(suffix)
        dest.writeString(phoneticGivenName)
        dest.writeString(phoneticMiddleName)
        dest.writeString(phoneticFamilyName)
        // Parcel has no plain boolean write here, so true becomes 1; the reader treats any nonzero
        // value as true.
        dest.writeInt(if (isRedacted) 1 else 0)
    }

    /**
     * Replaces the data class's generated toString and lists all ten properties in constructor
     * order.
     */
    override fun toString(): String {
        return "NewName(" +
                "displayName=$displayName, " +
                "givenName=$givenName, " +
                "middleName=$middleName, " +
                "familyName=$familyName, " +
                "prefix=$prefix, " +
                "suffix=$suffix, " +
                "phoneticGivenName=$phoneticGivenName, " +
                "phoneticMiddleName=$phoneticMiddleName, " +
                "phoneticFamilyName=$phoneticFamilyName, " +
                "isRedacted=$isRedacted" +
                ")"
    }

    /**
     * Naming the companion CREATOR exposes it to Java as the static CREATOR field that Android's
     * Parcelable loading requires.
     */
    companion object CREATOR : Parcelable.Creator<PersonName> {
        override fun createFromParcel(parcel: Parcel): PersonName {
            return PersonName(
                displayName = parcel.readString(),
                givenName = parcel.readString(),
                middleName = parcel.readString(),
                familyName = parcel.readString(),
                prefix = parcel.readString(),
                suffix = parcel.readString(),
                phoneticGivenName = parcel.readString(),
                phoneticMiddleName = parcel.readString(),
                phoneticFamilyName = parcel.readString(),
                isRedacted = parcel.readInt() != 0
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<PersonName?> = arrayOfNulls(size)
    }
}
