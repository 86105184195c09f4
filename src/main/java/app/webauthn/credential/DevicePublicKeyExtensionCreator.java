/*
 * Decodes a DevicePublicKeyExtension from a Parcel, reading field 1 as a boolean and skipping
 * every other field id.
 */
package app.webauthn.credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class DevicePublicKeyExtensionCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Stays false when field 1 is absent, so an empty object decodes to a false flag.
        boolean devicePublicKey = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits, which are the field id; if field 1 repeats,
            // the later value overwrites the earlier one.
            if (((char) header) != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                devicePublicKey = SafeParcelReader.readBoolean(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new DevicePublicKeyExtension(devicePublicKey);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new DevicePublicKeyExtension[size];
    }
}
