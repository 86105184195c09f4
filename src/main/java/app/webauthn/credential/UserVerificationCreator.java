/*
 * Unparcels a UserVerificationRequirement from a single string read with readString and maps it
 * back through fromString.
 */
package app.webauthn.credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.zzax;

public final class UserVerificationCreator implements Parcelable.Creator
{

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        String value = parcel.readString();
        try
        {
            return UserVerificationRequirement.fromString(value);
        }
        catch(zzax e)
        {
            // An unrecognised string makes fromString throw. The exception is rethrown as a
            // RuntimeException so the failure reaches whoever called createFromParcel.
            throw new RuntimeException(e);
        }
    }

    @Override
    public final Object[] newArray(int size)
    {
        return new UserVerificationRequirement[size];
    }
}
