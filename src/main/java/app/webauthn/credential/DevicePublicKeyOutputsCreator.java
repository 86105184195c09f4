/*
 * Rebuilds DevicePublicKeyOutputs from a parcel by reading headers until end, taking id 1 as the
 * signature and id 2 as the authenticator output, then calling the constructor with both.
 */
package app.webauthn.credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class DevicePublicKeyOutputsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.i0(parcel);
        byte[] signature = null;
        byte[] authenticatorOutputs = null;
        // The char cast keeps the low 16 bits of each header as the field id; an id that appears
        // twice keeps its later value, and a missing id leaves null.
        while (parcel.dataPosition() < end) {
            int parameter = parcel.readInt();
            switch ((char) parameter) {
                case 1:
                    signature = SafeParcelReader.h(parcel, parameter);
                    break;
                case 2:
                    authenticatorOutputs = SafeParcelReader.h(parcel, parameter);
                    break;
                default:
                    SafeParcelReader.h0(parcel, parameter);
                    break;
            }
        }
        SafeParcelReader.N(parcel, end);
        return new DevicePublicKeyOutputs(signature, authenticatorOutputs);
    }

    @Override
    public final Object[] newArray(int size) {
        return new DevicePublicKeyOutputs[size];
    }
}
