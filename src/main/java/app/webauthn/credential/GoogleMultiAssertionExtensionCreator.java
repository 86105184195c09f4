package app.webauthn.credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class GoogleMultiAssertionExtensionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.i0(parcel);
        boolean requestForMultiAssertion = false;
        while (parcel.dataPosition() < end) {
            int parameter = parcel.readInt();
            char parameterId = (char) parameter;
            if (parameterId != '\u0001') {
                SafeParcelReader.h0(parcel, parameter);
            } else {
                requestForMultiAssertion = SafeParcelReader.P(parcel, parameter);
            }
        }
        SafeParcelReader.N(parcel, end);
        return new GoogleMultiAssertionExtension(requestForMultiAssertion);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GoogleMultiAssertionExtension[size];
    }
}
