/*
 * Rebuilds a TokenBinding from a safe-parcel encoded Parcel. After reading the object header for
 * the end position, it loops over field headers, taking field 2 as the status string and field 3
 * as the token binding id, and skips any other id.
 */
package app.webauthn.credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.fido2.api.common.TokenBinding;

public final class TokenBindingCreator implements Parcelable.Creator
{

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        String status = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String tokenBindingId = null;
        do
        {
            if(parcel.dataPosition() >= end)
                break;
            int header = parcel.readInt();
            // The field id is the header's low 16 bits. A missing field leaves its string null,
            // and a repeated one keeps the last value.
            switch((char)header)
            {
            default:
                SafeParcelReader.skipUnknownField(parcel, header);
                break;

            case 2: // '\002'
                status = SafeParcelReader.createString(parcel, header);
                break;

            case 3: // '\003'
                tokenBindingId = SafeParcelReader.createString(parcel, header);
                break;
            }
        } while(true);
        // Fails if reading did not stop exactly at the end recorded in the object header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new TokenBinding(status, tokenBindingId);
    }

    @Override
    public final Object[] newArray(int size)
    {
        return new TokenBinding[size];
    }
}
