/*
 * Rebuilds an AuthData.TokenInfo from a SafeParcel. After validating the object header it reads
 * field headers until the recorded end, taking id 1 as a boolean and id 2 as a string, and skips
 * unknown ids.
 */
package app.auth2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TokenInfoCreator
        implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // If field 2 is absent, the token value stays null; if field 1 is absent, the flag stays
        // false.
        String value = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 1:
                    flag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 2:
                    value = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AuthData.TokenInfo(flag, value);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AuthData.TokenInfo[size];
    }
}
