/*
 * Holds two optional byte arrays, a signature and an authenticator output, as parcel fields 1 and
 * 2. equals and hashCode both work on array contents, and writeToParcel writes the arrays in id
 * order between a and g0.
 */
package app.webauthn.credential;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;

@h9.c_2.a_2(creator = "AuthenticationExtensionsDevicePublicKeyOutputsCreator")
public final class DevicePublicKeyOutputs extends h9.a_2 {
    @Nullable
    @h9.c_2.c_3(getter = "getSignature", id = 1)
    public final byte[] signature;

    @Nullable
    @h9.c_2.c_3(getter = "getAuthenticatorOutput", id = 2)
    public final byte[] authenticatorOutput;

    public static final Parcelable.Creator<DevicePublicKeyOutputs> CREATOR = new DevicePublicKeyOutputsCreator();

    @h9.c_2.b_2
    public DevicePublicKeyOutputs(
            @Nullable @h9.c_2.e_2(id = 1) byte[] signature,
            @Nullable @h9.c_2.e_2(id = 2) byte[] authenticatorOutput) {
        // Both arrays are kept by reference, so a caller that later changes one also changes this
        // object's equality and hash.
        this.signature = signature;
        this.authenticatorOutput = authenticatorOutput;
    }

    @Override
    public final void writeToParcel(@NonNull Parcel parcel, int flags) {
        int first = h9.b_2.a(parcel);
        h9.b_2.m(parcel, 1, signature, false);
        h9.b_2.m(parcel, 2, authenticatorOutput, false);
        h9.b_2.g0(parcel, first);
    }

    @Override
    public final int hashCode() {
        // deepHashCode hashes each byte array by its contents, matching Arrays.equals in equals; a
        // null array contributes 0.
        return Arrays.deepHashCode(new Object[]{this.signature, this.authenticatorOutput});
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (!(obj instanceof DevicePublicKeyOutputs)) {
            return false;
        }
        DevicePublicKeyOutputs other = (DevicePublicKeyOutputs) obj;
        return Arrays.equals(this.signature, other.signature) &&
                Arrays.equals(this.authenticatorOutput, other.authenticatorOutput);
    }
}
