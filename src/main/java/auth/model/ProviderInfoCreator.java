/*
 * Rebuilds a ProviderInfo from a safe parcel by reading field headers until the end position from
 * SafeParcelReader.i0 is reached. Ids 1 to 4 fill uid, provider id, name and email, id 5 fills the
 * verified flag, and any other id goes to SafeParcelReader.h0.
 */
package auth.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ProviderInfoCreator
		implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		final int end = SafeParcelReader.i0(parcel);
		String uid = null;
		String providerId = null;
		String name = null;
		String email = null;
		boolean verified = false;
		while(parcel.dataPosition() < end) {
			int header = parcel.readInt();
			// Casting to char keeps the low 16 bits of the header as the field id.
			switch(((char) header)) {
				case 1:
					uid = SafeParcelReader.G(parcel, header);
					continue;
				case 2:
					providerId = SafeParcelReader.G(parcel, header);
					continue;
				case 3:
					name = SafeParcelReader.G(parcel, header);
					continue;
				case 4:
					email = SafeParcelReader.G(parcel, header);
					continue;
				case 5:
					verified = SafeParcelReader.P(parcel, header);
					continue;
				default:
					SafeParcelReader.h0(parcel, header);
			}
		}
		SafeParcelReader.N(parcel, end);
		// Fields absent from the parcel keep their defaults, so a parcel holding only ids 1 and 5
		// gives ProviderInfo(uid, null, null, null, verified).
		return new ProviderInfo(uid, providerId, name, email, verified);
	}

	@Override
	public final Object[] newArray(int size) {
		return new ProviderInfo[size];
	}
}
