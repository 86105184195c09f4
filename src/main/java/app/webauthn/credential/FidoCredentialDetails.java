/*
 * Describes one stored credential as a SafeParcelable value: user name, display name, user id,
 * credential id, two boolean properties and a last-used time. writeToParcel emits fields 1 to 7 in
 * order. toByteArray and deserialize turn an instance into bytes and back, with deserialize
 * decoding through CREATOR. equals compares the two byte arrays by content, and hashCode hashes
 * those contents to stay consistent with it. The constructor stores every argument as given, so
 * the arrays are shared with the caller.
 */
package app.webauthn.credential;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;

@safeparcel.SafeParcelable.Class(creator = "FidoCredentialDetailsCreator")
public class FidoCredentialDetails extends safeparcel.AbstractSafeParcelable {
    @NonNull
    public static final Parcelable.Creator<FidoCredentialDetails> CREATOR = new ByteArrayFieldsCreator();
    @NonNull
    @safeparcel.SafeParcelable.Field(getter = "getCredentialId", id = 4)
    public final byte[] credentialId;
    @safeparcel.SafeParcelable.Field(getter = "getIsDiscoverable", id = 5)
    public final boolean discoverable;
    @safeparcel.SafeParcelable.Field(getter = "getIsPaymentCredential", id = 6)
    public final boolean paymentCredential;
    /**
     * The annotation gives field 7 a default of 0 when it is missing.
     */
    @safeparcel.SafeParcelable.Field(defaultValue = "0", getter = "getLastUsedTime", id = 7)
    public final long lastUsedTime;
    @Nullable
    @safeparcel.SafeParcelable.Field(getter = "getUserDisplayName", id = 2)
    public final String userDisplayName;
    @Nullable
    @safeparcel.SafeParcelable.Field(getter = "getUserId", id = 3)
    public final byte[] userId;
    @Nullable
    @safeparcel.SafeParcelable.Field(getter = "getUserName", id = 1)
    public final String userName;

    @Override
    public boolean equals(@Nullable Object obj) {
        if (!(obj instanceof FidoCredentialDetails)) {
            return false;
        }
        FidoCredentialDetails other = (FidoCredentialDetails) obj;
        // Arrays.equals compares contents and treats two null arrays as equal, so two details that
        // both lack a userId still match on that field.
        return common.Objects.equal(this.userName, other.userName)
                && common.Objects.equal(this.userDisplayName, other.userDisplayName)
                && Arrays.equals(this.userId, other.userId)
                && Arrays.equals(this.credentialId, other.credentialId)
                && this.discoverable == other.discoverable
                && this.paymentCredential == other.paymentCredential
                && this.lastUsedTime == other.lastUsedTime;
    }

    @NonNull
    public byte[] getCredentialId() {
        // Returns the stored array itself, so a caller who changes it also changes this instance's
        // equality and hash.
        return this.credentialId;
    }

    public long getLastUsedTime() {
        return this.lastUsedTime;
    }

    @Nullable
    public String getUserDisplayName() {
        return this.userDisplayName;
    }

    @Nullable
    public byte[] getUserId() {
        // Returns the stored array itself, with the same sharing as getCredentialId.
        return this.userId;
    }

    @Nullable
    public String getUserName() {
        return this.userName;
    }

    @Override
    public int hashCode() {
        // Array contents are hashed so that equal instances (compared with Arrays.equals) hash alike
        return Arrays.hashCode(new Object[]{this.userName, this.userDisplayName, Arrays.hashCode(this.userId), Arrays.hashCode(this.credentialId), Boolean.valueOf(this.discoverable), Boolean.valueOf(this.paymentCredential), Long.valueOf(this.lastUsedTime)});
    }

    public boolean isDiscoverable() {
        return this.discoverable;
    }

    public boolean isPaymentCredential() {
        return this.paymentCredential;
    }

    @NonNull
    public byte[] toByteArray() {
        // Pairs with deserialize, which reads such bytes back through CREATOR.
        return safeparcel.SafeParcelableSerializer.serializeToBytes(this);
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int flags) {
        int headerPosition = safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
        // Ids 1 to 7 follow the Field annotations above; the creator must read the same ids for a
        // round trip to restore every field.
        safeparcel.SafeParcelWriter.writeString(parcel, 1, getUserName(), false);
        safeparcel.SafeParcelWriter.writeString(parcel, 2, getUserDisplayName(), false);
        safeparcel.SafeParcelWriter.writeByteArray(parcel, 3, getUserId(), false);
        safeparcel.SafeParcelWriter.writeByteArray(parcel, 4, getCredentialId(), false);
        safeparcel.SafeParcelWriter.writeBoolean(parcel, 5, isDiscoverable());
        safeparcel.SafeParcelWriter.writeBoolean(parcel, 6, isPaymentCredential());
        safeparcel.SafeParcelWriter.writeLong(parcel, 7, getLastUsedTime());
        safeparcel.SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }

    @safeparcel.SafeParcelable.Constructor
    public FidoCredentialDetails(@Nullable @safeparcel.SafeParcelable.Param(id = 1) String userName, @Nullable @safeparcel.SafeParcelable.Param(id = 2) String userDisplayName, @Nullable @safeparcel.SafeParcelable.Param(id = 3) byte[] userId, @NonNull @safeparcel.SafeParcelable.Param(id = 4) byte[] credentialId, @safeparcel.SafeParcelable.Param(id = 5) boolean discoverable, @safeparcel.SafeParcelable.Param(id = 6) boolean paymentCredential, @safeparcel.SafeParcelable.Param(id = 7) long lastUsedTime) {
        // No argument is checked or copied, so callers keep sharing the arrays they pass in and
        // must not change them afterward if equality and hashing are to stay stable.
        this.userName = userName;
        this.userDisplayName = userDisplayName;
        this.userId = userId;
        this.credentialId = credentialId;
        this.discoverable = discoverable;
        this.paymentCredential = paymentCredential;
        this.lastUsedTime = lastUsedTime;
    }

    @NonNull
    public static FidoCredentialDetails deserialize(@NonNull byte[] bytes) {
        // Rebuilds an instance from bytes made by toByteArray, decoding them with CREATOR.
        return safeparcel.SafeParcelableSerializer.deserializeFromBytes(bytes, CREATOR);
    }
}
