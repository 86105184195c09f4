/*
 * Decodes a LongBlobParcel from a SafeParcel-encoded Parcel. Field 1 is read as a long and fields
 * 2, 3 and 4 as byte arrays, and all four are passed to the constructor in id order. Other ids are
 * skipped.
 */
package app.webauthn.credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LongBlobParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Defaults used when a field is absent: 0 for the long and null for each array.
        long value = 0;
        byte[] firstBlob = null;
        byte[] secondBlob = null;
        byte[] thirdBlob = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Switching on the header's low 16 bits selects the field id; if an id repeats, the
            // later value overwrites the earlier one.
            switch ((char) header) {
                case 1:
                    value = SafeParcelReader.readLong(parcel, header);
                    break;
                case 2:
                    firstBlob = SafeParcelReader.createByteArray(parcel, header);
                    break;
                case 3:
                    secondBlob = SafeParcelReader.createByteArray(parcel, header);
                    break;
                case 4:
                    thirdBlob = SafeParcelReader.createByteArray(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped by their encoded length, so data with extra fields
                    // still decodes.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if the read position does not end exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new LongBlobParcel(value, firstBlob, secondBlob, thirdBlob);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new LongBlobParcel[size];
    }
}
