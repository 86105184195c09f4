/*
 * Rebuilds an AuthData.ServerAuthCode from a SafeParcel by walking field headers up to the end
 * given by the object header. Id 1 is read as a boolean, id 2 as a byte array and id 3 as a
 * string, and any other id is skipped rather than failing the read.
 */
package app.auth2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ServerAuthCodeCreator
        implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // These are the values used when a field is missing from the parcel: null string, null
        // bytes and a false flag. If an id appears twice, the value read last wins.
        String value = null;
        byte[] bytes = null;
        boolean flag = false;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 1:
                    flag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 2:
                    bytes = SafeParcelReader.createByteArray(parcel, header);
                    break;
                case 3:
                    value = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AuthData.ServerAuthCode(flag, bytes, value);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AuthData.ServerAuthCode[size];
    }
}
