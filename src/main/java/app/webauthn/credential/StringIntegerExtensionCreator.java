/*
 * Decodes a two-field object from a SafeParcel-encoded Parcel, reading field 2 as a string and
 * field 3 as a boxed Integer, then passing both to the e_2 constructor.
 */
package app.webauthn.credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StringIntegerExtensionCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Boxed so that a missing field 3 stays null rather than 0.
        Integer number = null;
        String text = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits give the field id; ids other than 2 and 3 are skipped, and if an id
            // repeats, the later value overwrites the earlier one.
            char fieldId = (char) header;
            if (fieldId == 2) {
                text = SafeParcelReader.createString(parcel, header);
            } else if (fieldId != 3) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                number = SafeParcelReader.readIntegerObject(parcel, header);
            }
        }
        // Throws unless reading stopped exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments go in id order: the string first, then the Integer.
        return new com.google.android.gms.fido.fido2.api.common.e_2(text, number);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new com.google.android.gms.fido.fido2.api.common.e_2[size];
    }
}
