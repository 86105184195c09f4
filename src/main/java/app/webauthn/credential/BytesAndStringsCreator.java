/*
 * Rebuilds a PublicKeyCredentialUserEntity from a SafeParcel-encoded Parcel by reading one byte
 * array and three strings, each identified by its field id, then passing them to the constructor
 * in id order.
 */
package app.webauthn.credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BytesAndStringsCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Reads the object header and returns the parcel position where this object's fields end,
        // which bounds the loop below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        byte[] bytes = null;
        String firstString = null;
        String secondString = null;
        String thirdString = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header, which hold the field id; if an
            // id repeats, the later value overwrites the earlier one.
            char fieldId = (char) header;
            if (fieldId == 2) {
                bytes = SafeParcelReader.createByteArray(parcel, header);
            } else if (fieldId == 3) {
                firstString = SafeParcelReader.createString(parcel, header);
            } else if (fieldId == 4) {
                secondString = SafeParcelReader.createString(parcel, header);
            } else if (fieldId != 5) {
                // Unknown ids are skipped by their encoded length, so data with extra fields still
                // parses; any id that never appears leaves its argument null.
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                thirdString = SafeParcelReader.createString(parcel, header);
            }
        }
        // Throws if reading did not stop exactly at the end position.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new PublicKeyCredentialUserEntity(bytes, firstString, secondString, thirdString);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new PublicKeyCredentialUserEntity[size];
    }
}
