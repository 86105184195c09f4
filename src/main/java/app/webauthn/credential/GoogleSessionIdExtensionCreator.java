/*
 * Reads a GoogleSessionIdExtension back from a parcel, keeping only field id 1 and sending every
 * other id to h0.
 */
package app.webauthn.credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class GoogleSessionIdExtensionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.i0(parcel);
        // Stays 0 when the parcel carries no id 1, so such a parcel yields an extension with
        // session id 0; a repeated id 1 keeps the last value read.
        long sessionId = 0;
        while (parcel.dataPosition() < end) {
            int parameter = parcel.readInt();
            if ((char) parameter != 1) {
                SafeParcelReader.h0(parcel, parameter);
            } else {
                sessionId = SafeParcelReader.c0(parcel, parameter);
            }
        }
        SafeParcelReader.N(parcel, end);
        return new GoogleSessionIdExtension(sessionId);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GoogleSessionIdExtension[size];
    }
}
