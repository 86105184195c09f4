/*
 * Wraps one boolean as a parcelable payment extension. The boolean is written as field 1 and read
 * back through GoogleThirdPartyPaymentExtensionCreator via CREATOR. equals and hashCode use only
 * that boolean, so two instances with the same value are interchangeable.
 */
package app.webauthn.credential;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;

@safeparcel.SafeParcelable.Class(creator = "GoogleThirdPartyPaymentExtensionCreator")
public class GoogleThirdPartyPaymentExtension extends safeparcel.AbstractSafeParcelable {
    @NonNull
    public static final Parcelable.Creator<GoogleThirdPartyPaymentExtension> CREATOR = new GoogleThirdPartyPaymentExtensionCreator();
    @NonNull
    @safeparcel.SafeParcelable.Field(getter = "getThirdPartyPayment", id = 1)
    public final boolean thirdPartyPayment;

    @safeparcel.SafeParcelable.Constructor
    public GoogleThirdPartyPaymentExtension(@safeparcel.SafeParcelable.Param(id = 1) boolean thirdPartyPayment) {
        // A primitive boolean cannot be null, so the value is stored without a check.
        this.thirdPartyPayment = thirdPartyPayment;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        boolean equal = false;
        if (!(obj instanceof GoogleThirdPartyPaymentExtension)) {
            return false;
        }
        // The result starts false and becomes true only when both flags match: true against true
        // gives true, while true against false stays false.
        if (this.thirdPartyPayment == ((GoogleThirdPartyPaymentExtension) obj).getThirdPartyPayment()) {
            equal = true;
        }
        return equal;
    }

    public boolean getThirdPartyPayment() {
        return this.thirdPartyPayment;
    }

    @Override
    public int hashCode() {
        // Hashes the boxed flag, so instances that are equal under equals hash alike.
        return Arrays.hashCode(new Object[]{Boolean.valueOf(this.thirdPartyPayment)});
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int flags) {
        int headerPosition = safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
        // Reads the value through the getter, the same accessor equals uses on the other instance.
        safeparcel.SafeParcelWriter.writeBoolean(parcel, 1, getThirdPartyPayment());
        safeparcel.SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
