/*
 * Decodes a CableAuthenticationExtension from a Parcel, reading field 1 as a typed list of
 * LongBlobParcel entries and skipping any other field id.
 */
package app.webauthn.credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class CableAuthenticationExtensionCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList cableAuthentications = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header are the field id; any id other than 1 is skipped by
            // its encoded length.
            if (((char) header) != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                cableAuthentications = SafeParcelReader.createTypedList(parcel, header, LongBlobParcel.CREATOR);
            }
        }
        // Throws if the read position does not land exactly on the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // If field 1 never appears, the list stays null and is passed to the constructor as null.
        return new CableAuthenticationExtension(cableAuthentications);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new CableAuthenticationExtension[size];
    }
}
