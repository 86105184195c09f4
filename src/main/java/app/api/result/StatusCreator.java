/*
 * Rebuilds a Status from a Parcel in the safe-parcel layout. A header gives the end position, then
 * fields are read one at a time until that position, each tagged with an id in its own header. Ids
 * 1 to 4 fill the code, message, pending intent and connection result, and any other id is
 * skipped. Absent fields keep their defaults, which are code 0 and nulls.
 */
package app.api.result;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StatusCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the position where this object's data ends; the loop below reads only up to it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String statusMessage = null;
        ConnectionResult connectionResult = null;
        int statusCode = 0;
        PendingIntent pendingIntent = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // the field id sits in the low 16 bits of the header
            switch ((char) readInt) {
                case 1:
                    statusCode = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    statusMessage = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 3:
                    pendingIntent = SafeParcelReader.createParcelable(parcel, readInt, PendingIntent.CREATOR);
                    break;
                case 4:
                    connectionResult = SafeParcelReader.createParcelable(parcel, readInt, ConnectionResult.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped rather than rejected, so data with extra fields
                    // still parses.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Verifies that reading stopped at end before the Status is built.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new Status(statusCode, statusMessage, pendingIntent, connectionResult);
    }

    @Override
    public final Object[] newArray(int size) {
        // Typed as Status[] so the array matches the objects that createFromParcel returns.
        return new Status[size];
    }
}
