/*
 * Rebuilds a SessionToken from a safe parcel whose only known field is id 1, the token string;
 * other ids are handed to SafeParcelReader.h0.
 */
package auth.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SessionTokenCreator
		implements Parcelable.Creator {

	@Override
	public final Object createFromParcel(Parcel parcel) {
		String token = null;

		final int end = SafeParcelReader.i0(parcel);

		while(parcel.dataPosition() < end) {
			int header = parcel.readInt();
			switch((char) header) {
				case 1:
					token = SafeParcelReader.G(parcel, header);
					// break leaves only the switch, so the loop keeps reading headers until end.
					break;
				default:
					SafeParcelReader.h0(parcel, header);
			}
		}
		SafeParcelReader.N(parcel, end);
		// If no id 1 field is present, the token is null.
		return new SessionToken(token);
	}

	@Override
	public final Object[] newArray(int size) {
		return new SessionToken[size];
	}
}
