/*
 * Holds an app id string as a parcelable extension. The string is written as field 2 and decoded
 * by FidoAppIdExtensionCreator through CREATOR. Equality and hashing depend only on that string.
 */
package app.webauthn.credential;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.Arrays;

@safeparcel.SafeParcelable.Class(creator = "FidoAppIdExtensionCreator")
@safeparcel.SafeParcelable.Reserved({1})
public class FidoAppIdExtension extends safeparcel.AbstractSafeParcelable {
    @NonNull
    public static final Parcelable.Creator<FidoAppIdExtension> CREATOR = new FidoAppIdExtensionCreator();
    @NonNull
    @safeparcel.SafeParcelable.Field(getter = "getAppId", id = 2)
    public final String appId;

    @safeparcel.SafeParcelable.Constructor
    public FidoAppIdExtension(@NonNull @safeparcel.SafeParcelable.Param(id = 2) String appId) {
        this.appId = common.Preconditions.checkNotNull(appId);
    }

    @Override // java.lang.Object
    public boolean equals(@NonNull Object obj) {
        if (!(obj instanceof FidoAppIdExtension)) {
            return false;
        }
        // Compares by string content, case-sensitively.
        return this.appId.equals(((FidoAppIdExtension) obj).appId);
    }

    @NonNull
    public String getAppId() {
        return this.appId;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Hashes the string's content, so instances that are equal under equals hash alike.
        return Arrays.hashCode(new Object[]{this.appId});
    }

    @Override // android.os.Parcelable
    public void writeToParcel(@NonNull Parcel parcel, int flags) {
        int headerPosition = safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
        // Id 2 here must match the id FidoAppIdExtensionCreator checks, or the value is skipped
        // when read back.
        safeparcel.SafeParcelWriter.writeString(parcel, 2, getAppId(), false);
        safeparcel.SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
