/*
 * Carries a single boolean option as a parcelable extension. The boolean is written as field 1 and
 * decoded by DevicePublicKeyExtensionCreator through CREATOR. Equality and hashing depend only on
 * that boolean.
 */
package app.webauthn.credential;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;

@safeparcel.SafeParcelable.Class(creator = "DevicePublicKeyExtensionCreator")
public final class DevicePublicKeyExtension extends safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<DevicePublicKeyExtension> CREATOR = new DevicePublicKeyExtensionCreator();
    @NonNull
    @safeparcel.SafeParcelable.Field(getter = "getDevicePublicKey", id = 1)
    public final boolean devicePublicKey;

    @safeparcel.SafeParcelable.Constructor
    public DevicePublicKeyExtension(@NonNull @safeparcel.SafeParcelable.Param(id = 1) boolean devicePublicKey) {
        this.devicePublicKey = common.Preconditions.checkNotNull(Boolean.valueOf(devicePublicKey)).booleanValue();
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (!(obj instanceof DevicePublicKeyExtension)) {
            return false;
        }
        // Two instances holding the same flag are equal, whatever their identity.
        return this.devicePublicKey == ((DevicePublicKeyExtension) obj).devicePublicKey;
    }

    @Override
    public final int hashCode() {
        // Boxing yields Boolean's fixed hash for each value, so equal flags hash alike.
        return Arrays.hashCode(new Object[]{Boolean.valueOf(this.devicePublicKey)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
        // Written as field 1, the id DevicePublicKeyExtensionCreator reads; when that id is
        // absent, the creator falls back to false.
        safeparcel.SafeParcelWriter.writeBoolean(parcel, 1, this.devicePublicKey);
        safeparcel.SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
