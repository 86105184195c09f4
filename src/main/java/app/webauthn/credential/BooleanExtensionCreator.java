/*
 * Rebuilds a BooleanExtension from a safe-parcel encoded Parcel. It reads the object header to
 * find where the object ends, then walks field headers up to that position, keeping field 1 as the
 * boolean and skipping any other field id.
 */
package app.webauthn.credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BooleanExtensionCreator implements Parcelable.Creator
{

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        boolean value = false;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        do
        {
            if(parcel.dataPosition() >= end)
                break;
            int header = parcel.readInt();
            // The field id is the low 16 bits of the header. A missing field 1 leaves the value
            // false, and a repeated one keeps the last value read.
            if((char)header == '\001')
                value = SafeParcelReader.readBoolean(parcel, header);
            else
                SafeParcelReader.skipUnknownField(parcel, header);
        } while(true);
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new BooleanExtension(value);
    }

    @Override
    public final Object[] newArray(int size)
    {
        return new BooleanExtension[size];
    }
}
