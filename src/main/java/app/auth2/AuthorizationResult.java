/*
 * Holds the outcome of an authorization in six fields (server auth code, access token, ID token,
 * granted scopes, sign-in account and pending intent) and carries it across process boundaries as
 * a SafeParcel. writeToParcel stores each field under a numeric id between an object header start
 * and finish, and CREATOR rebuilds an instance from those ids. equals and hashCode both cover all
 * six fields, so results compare and hash consistently.
 */
package app.auth2;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import common.Objects;
import common.Preconditions;

import java.util.Arrays;
import java.util.List;

import safeparcel.AbstractSafeParcelable;
import safeparcel.SafeParcelWriter;
import safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "AuthorizationResultCreator")
public final class AuthorizationResult extends AbstractSafeParcelable {
    /**
     * Parcel reads use this creator to rebuild instances, so it must read the same ids 1 to 6 that
     * writeToParcel writes.
     */
    @NonNull
    public static final Parcelable.Creator<AuthorizationResult> CREATOR = new AuthorizationResultCreator();
    @SafeParcelable.Field(id = 1, getter = "getServerAuthCode")
    @Nullable
    public final String serverAuthCode;
    @SafeParcelable.Field(id = 2, getter = "getAccessToken")
    @Nullable
    public final String accessToken;
    @SafeParcelable.Field(id = 3, getter = "getIdToken")
    @Nullable
    public final String idToken;
    @SafeParcelable.Field(id = 4, getter = "getGrantedScopes")
    public final List grantedScopes;
    /**
     * Declared before field 5 but carries id 6; the ids, not the declaration order, fix where each
     * value sits in the parcel.
     */
    @SafeParcelable.Field(id = 6, getter = "getPendingIntent")
    @Nullable
    public final PendingIntent pendingIntent;
    @SafeParcelable.Field(id = 5, getter = "toGoogleSignInAccount")
    @Nullable
    public final GoogleSignInAccount googleSignInAccount;

    @SafeParcelable.Constructor
    public AuthorizationResult(@Nullable @SafeParcelable.Param(id = 1) String serverAuthCode,
                               @Nullable @SafeParcelable.Param(id = 2) String accessToken,
                               @Nullable @SafeParcelable.Param(id = 3) String idToken,
                               @NonNull @SafeParcelable.Param(id = 4) List<String> grantedScopes,
                               @Nullable @SafeParcelable.Param(id = 5) GoogleSignInAccount googleSignInAccount,
                               @Nullable @SafeParcelable.Param(id = 6) PendingIntent pendingIntent) {
        this.serverAuthCode = serverAuthCode;
        this.accessToken = accessToken;
        this.idToken = idToken;
        // Only grantedScopes goes through Preconditions.checkNotNull; the other five values are
        // stored as given and may be null.
        this.grantedScopes = Preconditions.checkNotNull(grantedScopes);
        this.pendingIntent = pendingIntent;
        this.googleSignInAccount = googleSignInAccount;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (!(obj instanceof AuthorizationResult)) {
            return false;
        }
        AuthorizationResult authorizationResult = (AuthorizationResult) obj;
        // Compares all six fields with Objects.equal, so two results that differ only in
        // pendingIntent, for example, are unequal.
        return Objects.equal(this.serverAuthCode, authorizationResult.serverAuthCode) && Objects.equal(this.accessToken, authorizationResult.accessToken) && Objects.equal(this.idToken, authorizationResult.idToken) && Objects.equal(this.grantedScopes, authorizationResult.grantedScopes) && Objects.equal(this.pendingIntent, authorizationResult.pendingIntent) && Objects.equal(this.googleSignInAccount, authorizationResult.googleSignInAccount);
    }

    @Nullable
    public String getAccessToken() {
        return this.accessToken;
    }

    @NonNull
    public List<String> getGrantedScopes() {
        return this.grantedScopes;
    }

    @Nullable
    public PendingIntent getPendingIntent() {
        return this.pendingIntent;
    }

    @Nullable
    public String getServerAuthCode() {
        return this.serverAuthCode;
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal results get equal hash codes.
        return Arrays.hashCode(new Object[]{this.serverAuthCode, this.accessToken, this.idToken, this.grantedScopes, this.pendingIntent, this.googleSignInAccount});
    }

    public boolean hasPendingIntent() {
        // True exactly when a pending intent was supplied, whatever the other fields hold.
        return this.pendingIntent != null;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int flags) {
        // The position returned here must be passed to finishObjectHeader at the end, so every
        // field write has to sit between these two calls.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, getServerAuthCode(), false);
        SafeParcelWriter.writeString(parcel, 2, getAccessToken(), false);
        // idToken is read from the field directly, while the other values go through getters that
        // return the same fields.
        SafeParcelWriter.writeString(parcel, 3, this.idToken, false);
        SafeParcelWriter.writeStringList(parcel, 4, getGrantedScopes(), false);
        SafeParcelWriter.writeParcelable(parcel, 5, this.googleSignInAccount, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 6, getPendingIntent(), flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    @Nullable
    public GoogleSignInAccount toGoogleSignInAccount() {
        return this.googleSignInAccount;
    }
}
