// Stand-in for Firebase Auth (com.google.firebase:firebase-auth, not served): a signed-in account, as the
// tree's copy of the library's FirebaseUser (auth.model) describes it.
package com.google.firebase.auth;

import android.net.Uri;
import android.os.Parcel;

import com.google.android.gms.internal.firebase_auth_api.zzafm;
import com.google.android.gms.internal.firebase_auth_api.zzaft;
import com.google.firebase.FirebaseApp;

import java.util.Collections;
import java.util.List;

import auth.model.FirebaseUser;
import auth.model.MultiFactor;
import auth.model.MultiFactorInfo;
import auth.model.UserInfo;
import auth.model.UserMetadata;

final class StandInUser extends FirebaseUser {
    private final String uid;
    private final String phone;
    private final String email;
    private final String displayName;
    /** The last ID token issued to this account. */
    volatile String idToken;

    StandInUser(String uid, String phone, String email, String displayName) {
        this.uid = uid;
        this.phone = phone;
        this.email = email;
        this.displayName = displayName;
    }

    @Override public String getUid() { return uid; }
    @Override public String getProviderId() { return "firebase"; }
    @Override public String getDisplayName() { return displayName; }
    @Override public Uri getPhotoUrl() { return null; }
    @Override public String getPhoneNumber() { return phone; }
    @Override public String getEmail() { return email; }
    /**
     * Any account with an e-mail counts as verified in this stub, whereas Firebase Auth reports
     * true only once the address has been verified.
     */
    @Override public boolean isEmailVerified() { return email != null; }
    @Override public boolean isAnonymous() { return false; }
    @Override public UserMetadata getUserMetadata() { return null; }
    @Override public MultiFactor getMultiFactor() { return new MultiFactor() { }; }
    @Override public String getTenantId() { return null; }
    @Override public FirebaseUser clone() { return this; }
    @Override public List<? extends UserInfo> getProviderData() { return Collections.emptyList(); }
    @Override public FirebaseUser copyWithProviders(List<? extends UserInfo> providerData) { return this; }
    @Override public void setResponse(zzafm response) { }
    /** The stand-in runs without a FirebaseApp: FirebaseAuth.getInstance(app) ignores it. */
    @Override public FirebaseApp getApp() { return null; }
    @Override public String getAccessToken() { return idToken == null ? "" : idToken; }
    @Override public List<String> getEnrolledFactorUids() { return null; }
    @Override public String getRefreshToken() { return ""; }
    @Override public void setUserInfos(List<zzaft> list) { }
    @Override public void setEnrolledFactors(List<MultiFactorInfo> list) { }
    @Override public List<zzaft> getUserInfos() { return Collections.emptyList(); }
    @Override public zzafm getResponse() { return new zzafm(); }
    /**
     * Only the uid goes into the parcel, whereas Firebase Auth's own user parcels its full account
     * state.
     */
    @Override public void writeToParcel(Parcel dest, int flags) { dest.writeString(uid); }
}
