/*
 * Reads a safe-parcel encoded FidoCredentialDetails from a Parcel. createFromParcel finds the
 * object's end from its header, then loops over field headers and dispatches on the field id: ids
 * 1 and 2 are strings, 3 and 4 byte arrays, 5 and 6 booleans, and 7 a long. Fields missing from
 * the parcel keep their defaults of null, false or 0, so an object is still built from a partial
 * parcel.
 */
package app.webauthn.credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ByteArrayFieldsCreator implements Parcelable.Creator
{

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        byte secondBytes[] = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        long longValue = 0L;
        boolean secondFlag = false;
        boolean firstFlag = false;
        byte firstBytes[] = null;
        String secondText = null;
        String firstText = null;
        do
        {
            if(parcel.dataPosition() >= end)
                break;
            int header = parcel.readInt();
            // The field id is the header's low 16 bits. Unknown ids are skipped by their encoded
            // size, so a parcel with extra fields still reads, and a repeated id overwrites the
            // earlier value.
            switch((char)header)
            {
            default:
                SafeParcelReader.skipUnknownField(parcel, header);
                break;

            case 1: // '\001'
                firstText = SafeParcelReader.createString(parcel, header);
                break;

            case 2: // '\002'
                secondText = SafeParcelReader.createString(parcel, header);
                break;

            case 3: // '\003'
                firstBytes = SafeParcelReader.createByteArray(parcel, header);
                break;

            case 4: // '\004'
                secondBytes = SafeParcelReader.createByteArray(parcel, header);
                break;

            case 5: // '\005'
                firstFlag = SafeParcelReader.readBoolean(parcel, header);
                break;

            case 6: // '\006'
                secondFlag = SafeParcelReader.readBoolean(parcel, header);
                break;

            case 7: // '\007'
                longValue = SafeParcelReader.readLong(parcel, header);
                break;
            }
        } while(true);
        // Checks that the loop stopped exactly at the end recorded in the header, so a field that
        // overruns the object's size fails here.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new FidoCredentialDetails(firstText, secondText, firstBytes, secondBytes, firstFlag, secondFlag, longValue);
    }

    @Override
    public final Object[] newArray(int size)
    {
        return new FidoCredentialDetails[size];
    }
}
