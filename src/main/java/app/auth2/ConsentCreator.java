/*
 * Rebuilds an AuthData.Consent from a SafeParcel: it validates the object header, then reads field
 * headers up to the recorded end, keeping field 1 as the boolean and skipping every other id.
 */
package app.auth2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConsentCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header, which hold the field id; if field
            // 1 is absent the flag stays false.
            if (((char) header) != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                flag = SafeParcelReader.readBoolean(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AuthData.Consent(flag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AuthData.Consent[size];
    }
}
