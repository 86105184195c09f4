/*
 * Decodes a PublicKeyCredentialRpEntity from a SafeParcel-encoded Parcel, reading fields 2, 3 and
 * 4 as strings, skipping every other id, and passing the three strings to the constructor in id
 * order.
 */
package app.webauthn.credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StringTripleCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Each string stays null when its field is absent.
        String firstString = null;
        String secondString = null;
        String thirdString = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits, which are the field id; if an id repeats, the
            // later value overwrites the earlier one.
            char fieldId = (char) header;
            if (fieldId == 2) {
                firstString = SafeParcelReader.createString(parcel, header);
            } else if (fieldId == 3) {
                secondString = SafeParcelReader.createString(parcel, header);
            } else if (fieldId != 4) {
                // Unknown ids are skipped by their encoded length, so data with extra fields still
                // decodes.
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                thirdString = SafeParcelReader.createString(parcel, header);
            }
        }
        // Throws unless reading stopped exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new PublicKeyCredentialRpEntity(firstString, secondString, thirdString);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new PublicKeyCredentialRpEntity[size];
    }
}
