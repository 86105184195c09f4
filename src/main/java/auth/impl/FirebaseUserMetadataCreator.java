/*
 * Rebuilds a DefaultUserMetadata from a Parcel by reading fields until the object's end position.
 * Field 1 supplies the creation timestamp and field 2 the last sign-in timestamp. Other ids are
 * skipped, and any missing field stays 0.
 */
package auth.impl;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FirebaseUserMetadataCreator
        implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int n = SafeParcelReader.validateObjectHeader(parcel);
        long creationTimestamp = 0;
        long lastSignInTimestamp = 0;
        while (parcel.dataPosition() < n) {
            // Each field starts with a header int; casting it to char keeps its low 16 bits, which
            // hold the field id compared below.
            int enclosedObjectEnd = parcel.readInt();
            switch ((char) enclosedObjectEnd) {
                case 1: {
                    creationTimestamp = SafeParcelReader.readLong(parcel, enclosedObjectEnd);
                    break;
                }
                case 2: {
                    lastSignInTimestamp = SafeParcelReader.readLong(parcel, enclosedObjectEnd);
                    break;
                }
                default: {
                    // Skipping unknown ids keeps the read position aligned when a parcel carries
                    // extra fields.
                    SafeParcelReader.skipUnknownField(parcel, enclosedObjectEnd);
                    break;
                }
            }
        }
        // Throws if the reads didn't end exactly at the object's end position.
        SafeParcelReader.ensureAtEnd(parcel, n);
        return new DefaultUserMetadata(creationTimestamp, lastSignInTimestamp);
    }

    @Override
    public final Object[] newArray(int n) {
        return new DefaultUserMetadata[n];
    }
}
