/*
 * Decodes a FidoAppIdExtension from a Parcel by reading field 2 as a string and skipping all other
 * field ids, including the reserved id 1.
 */
package app.webauthn.credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FidoAppIdExtensionCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Remains null if field 2 is absent, and that null reaches the FidoAppIdExtension
        // constructor unchanged.
        String appId = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only the low 16 bits of the header identify the field.
            if (((char) header) != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                appId = SafeParcelReader.createString(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new FidoAppIdExtension(appId);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new FidoAppIdExtension[size];
    }
}
