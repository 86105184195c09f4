/*
 * Represents a signed-in user whose profile comes from a list of provider entries, while token
 * state, metadata, multi-factor and passkey data sit in public fields that are written to and
 * rebuilt from a Parcel by field ids 1 to 13. j5 splits the entries into a default entry, the full
 * entry list and a provider id list, and the profile getters read the default entry. Token state
 * must be set through l5 or the Parcel before the token getters run. isAnonymous derives its flag
 * from the entries and the token's claims and caches it.
 */
package auth.impl;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.internal.firebase_auth_api.zzafm;
import com.google.android.gms.internal.firebase_auth_api.zzaft;
import com.google.firebase.FirebaseApp;
import auth.model.FirebaseUser;
import auth.impl.FirebaseUserMetadata;
import auth.model.GetTokenResult;
import auth.model.MultiFactor;
import auth.model.MultiFactorInfo;
import auth.model.UserInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import auth.model.q1_2;

@SafeParcelable.Class(creator = "DefaultFirebaseUserCreator")
public class DefaultFirebaseUser extends FirebaseUser {
    /**
     * Rebuilds instances through the annotated constructor, so each field id here must match the
     * id used in writeToParcel.
     */
    public static final Parcelable.Creator<DefaultFirebaseUser> CREATOR = new DefaultFirebaseUserCreator();
    @SafeParcelable.Field(id = 1, getter = "getCachedTokenState")
    public zzafm cachedTokenState;
    @SafeParcelable.Field(id = 2, getter = "getDefaultAuthUserInfo")
    public IdpUserInfo defaultAuthUserInfo;
    @SafeParcelable.Field(id = 3, getter = "getFirebaseAppName")
    public String firebaseAppName;
    @SafeParcelable.Field(id = 4, getter = "getUserType")
    public String userType;
    @SafeParcelable.Field(id = 5, getter = "getUserInfos")
    public List<IdpUserInfo> userInfos;
    @SafeParcelable.Field(id = 6, getter = "getProviders")
    public List<String> providers;
    @SafeParcelable.Field(id = 7, getter = "getCurrentVersion")
    public String currentVersion;
    @SafeParcelable.Field(id = 8, getter = "isAnonymous")
    public Boolean anonymous;
    @SafeParcelable.Field(id = 9, getter = "getMetadata")
    public DefaultUserMetadata metadata;
    @SafeParcelable.Field(id = 10, getter = "isNewUser")
    public boolean newUser;
    @SafeParcelable.Field(id = 11, getter = "getDefaultOAuthCredential")
    public q1_2 defaultOAuthCredential;
    @SafeParcelable.Field(id = 12, getter = "getMultiFactorInfoList")
    public MultiFactorInfoList multiFactorInfoList;
    @SafeParcelable.Field(id = 13, getter = "getEnrolledPasskeys")
    public List<zzaft> enrolledPasskeys;

    /**
     * Takes every value as given, with no defaults, so any field may be null after unparceling; a
     * null anonymous is recomputed later by isAnonymous.
     */
    @SafeParcelable.Constructor
    public DefaultFirebaseUser(
            @SafeParcelable.Param(id = 1) zzafm cachedTokenState,
            @SafeParcelable.Param(id = 2) IdpUserInfo defaultAuthUserInfo,
            @SafeParcelable.Param(id = 3) String firebaseAppName,
            @SafeParcelable.Param(id = 4) String userType,
            @SafeParcelable.Param(id = 5) List<IdpUserInfo> userInfos,
            @SafeParcelable.Param(id = 6) List<String> providers,
            @SafeParcelable.Param(id = 7) String currentVersion,
            @SafeParcelable.Param(id = 8) Boolean anonymous,
            @SafeParcelable.Param(id = 9) DefaultUserMetadata metadata,
            @SafeParcelable.Param(id = 10) boolean newUser,
            @SafeParcelable.Param(id = 11) q1_2 defaultOAuthCredential,
            @SafeParcelable.Param(id = 12) MultiFactorInfoList multiFactorInfoList,
            @SafeParcelable.Param(id = 13) List<zzaft> enrolledPasskeys
    ) {
        this.cachedTokenState = cachedTokenState;
        this.defaultAuthUserInfo = defaultAuthUserInfo;
        this.firebaseAppName = firebaseAppName;
        this.userType = userType;
        this.userInfos = userInfos;
        this.providers = providers;
        this.currentVersion = currentVersion;
        this.anonymous = anonymous;
        this.metadata = metadata;
        this.newUser = newUser;
        this.defaultOAuthCredential = defaultOAuthCredential;
        this.multiFactorInfoList = multiFactorInfoList;
        this.enrolledPasskeys = enrolledPasskeys;
    }

    /**
     * Keeps only the app's name, and k5 looks the app up again by that name. The token state is
     * left null here, so callers must set it with l5 before using zzd or zze.
     */
    public DefaultFirebaseUser(
            FirebaseApp firebaseApp,
            List<? extends UserInfo> providers
    ) {
        Preconditions.checkNotNull(firebaseApp);
        this.firebaseAppName = firebaseApp.getName();
        // This type string and version "2" are the defaults that copyFromUser overwrites when
        // copying from another DefaultFirebaseUser.
        this.userType = "com.google.firebase.auth.internal.DefaultFirebaseUser";
        this.currentVersion = "2";
        this.j5(providers);
    }

    /**
     * Builds a new user from the source's provider entries. The version, type and metadata are
     * copied only from a DefaultFirebaseUser, and the token state only when it is present. The
     * multi-factor list, passkeys, OAuth credential and new-user flag are not copied.
     */
    public static FirebaseUser copyFromUser(
            FirebaseApp firebaseApp, FirebaseUser firebaseUser
    ) {
        DefaultUserMetadata metadata;
        DefaultFirebaseUser defaultFirebaseUser = new DefaultFirebaseUser(firebaseApp, firebaseUser.getProviderData());
        if (firebaseUser instanceof DefaultFirebaseUser) {
            defaultFirebaseUser.currentVersion = ((DefaultFirebaseUser) firebaseUser).currentVersion;
            defaultFirebaseUser.userType = ((DefaultFirebaseUser) firebaseUser).userType;
            // The cast holds for a DefaultFirebaseUser because its getMetadata returns a field
            // typed DefaultUserMetadata.
            metadata = (DefaultUserMetadata) firebaseUser.getMetadata();
        } else {
            metadata = null;
        }
        defaultFirebaseUser.metadata = metadata;
        if (firebaseUser.o5() != null) {
            defaultFirebaseUser.l5(firebaseUser.o5());
        }
        // A non-anonymous source fixes the flag at false. Otherwise it stays null and isAnonymous
        // computes it on first use.
        if (!firebaseUser.isAnonymous()) {
            defaultFirebaseUser.anonymous = Boolean.FALSE;
        }
        return defaultFirebaseUser;
    }

    public final void setDefaultOAuthCredential(
            @Nullable q1_2 defaultOAuthCredential
    ) {
        this.defaultOAuthCredential = defaultOAuthCredential;
    }

    @Nullable
    public final q1_2 getDefaultOAuthCredential() {
        return this.defaultOAuthCredential;
    }

    public final void setMetadata(DefaultUserMetadata metadata) {
        this.metadata = metadata;
    }

    @Override
    public FirebaseUserMetadata getMetadata() {
        return this.metadata;
    }

    /**
     * fromUserInfos returns null for a null or empty list, so clearing the factors sets the field
     * to null rather than to an empty holder.
     */
    @Override
    public final void p5(
            List<MultiFactorInfo> multiFactorInfos
    ) {
        this.multiFactorInfoList = MultiFactorInfoList.fromUserInfos(multiFactorInfos);
    }

    @Override
    public MultiFactor getMultiFactor() {
        return new DefaultUserActions(this);
    }

    /**
     * Each call builds a new list with the phone factors before the TOTP factors, so callers can
     * change it without touching stored state. With no holder it returns an empty list, never
     * null.
     */
    @Nullable
    public final List<MultiFactorInfo> getMultiFactorInfos() {
        if (multiFactorInfoList != null) {
            return this.multiFactorInfoList.getAllMultiFactorInfos();
        }
        return new ArrayList<MultiFactorInfo>();
    }

    public final List<IdpUserInfo> getUserInfos() {
        return this.userInfos;
    }

    public final boolean isNewUser() {
        return this.newUser;
    }

    public final void setNewUser(boolean newUser) {
        this.newUser = newUser;
    }

    /**
     * Reads through o5, so it needs token state set by l5 or the Parcel.
     */
    @Override
    @NonNull
    public final String zzd() {
        return this.o5().zzc();
    }

    /**
     * E, w and q2 read the default entry that j5 picks, so they need j5 to have run with at least
     * one entry.
     */
    @Override
    @Nullable
    public String E() {
        return this.defaultAuthUserInfo.displayName;
    }

    @Override
    @Nullable
    public String w() {
        return this.defaultAuthUserInfo.email;
    }

    @Override
    @Nullable
    public String q2() {
        return this.defaultAuthUserInfo.phoneNumber;
    }

    @Override
    @Nullable
    public Uri getPhotoUrl() {
        return this.defaultAuthUserInfo.getPhotoUrl();
    }

    @Override
    @NonNull
    public String getProviderId() {
        return this.defaultAuthUserInfo.providerId;
    }

    /**
     * Parses the cached token's claims and returns the "tenant" value nested under "firebase". For
     * example, claims {"firebase": {"tenant": "t1"}} give "t1". No token, or no "firebase" map,
     * gives null.
     */
    @Override
    @Nullable
    public String getTenantId() {
        zzafm tokenState = this.cachedTokenState;
        String tenantId = null;
        if (tokenState != null && tokenState.zzc() != null) {
            Map<String, Object> claims = GetTokenResultFactory.fromToken(this.cachedTokenState.zzc()).getClaims();
            // Unchecked cast: the "firebase" claim is assumed to be a map whenever it is present.
            Map<String, Object> firebaseClaims = (Map<String, Object>) claims.get("firebase");

            if (firebaseClaims != null) {
                tenantId = (String) firebaseClaims.get("tenant");
            }
        }
        return tenantId;
    }

    @Override
    @Nullable
    public final List<String> zzg() {
        return this.providers;
    }

    @Override
    @NonNull
    public List<? extends UserInfo> getProviderData() {
        return this.userInfos;
    }

    /**
     * Looks up the app by its stored name on every call rather than keeping a reference to the
     * FirebaseApp.
     */
    @Override
    @NonNull
    public final FirebaseApp k5() {
        return FirebaseApp.getInstance(this.firebaseAppName);
    }

    @Override
    @NonNull
    public String getUid() {
        return this.defaultAuthUserInfo.uid;
    }

    @Override
    public boolean isEmailVerified() {
        return this.defaultAuthUserInfo.emailVerified;
    }

    /**
     * Only a null or true flag is recomputed, so once false it stays false until the object is
     * rebuilt.
     */
    @Override
    public boolean isAnonymous() {
        Boolean bool = this.anonymous;
        if (bool == null || bool.booleanValue()) {
            String string = "";
            zzafm tokenState = this.cachedTokenState;
            if (tokenState != null) {
                GetTokenResult fromToken = GetTokenResultFactory.fromToken(tokenState.zzc());
                if (fromToken != null) {
                    string = fromToken.e();
                }
            }
            // Anonymous means at most one provider entry and e() not equal to "custom". Two
            // entries give false; one entry with e() returning "custom" also gives false. The
            // empty-string default means a missing token counts as not custom.
            this.anonymous = Boolean.valueOf(this.getProviderData().size() <= 1 && (string == null || !string.equals("custom")));
        }
        return this.anonymous;
    }

    /**
     * Rejects null, which is what lets zzd and zze read the token state without checks.
     */
    @Override
    public final void l5(zzafm tokenState) {
        this.cachedTokenState = Preconditions.checkNotNull(tokenState);
    }

    /**
     * Pins the flag at false, which isAnonymous then keeps without recomputing.
     */
    @Override
    public final FirebaseUser m5() {
        this.anonymous = Boolean.FALSE;
        return this;
    }

    /**
     * A null list is stored as an empty list, so q5 returns null only if n5 was never called and
     * nothing was unparceled.
     */
    @Override
    public final void n5(List<zzaft> enrolledPasskeys) {
        if (enrolledPasskeys == null) {
            enrolledPasskeys = new ArrayList<>();
        }
        this.enrolledPasskeys = enrolledPasskeys;
    }

    @Override
    @NonNull
    public final zzafm o5() {
        return this.cachedTokenState;
    }

    @Override
    public final List<zzaft> q5() {
        return this.enrolledPasskeys;
    }

    @Override
    @NonNull
    public final String zze() {
        return this.cachedTokenState.zzf();
    }

    /**
     * Synchronized so concurrent calls don't mix two lists. The "firebase" entry becomes the
     * default and is kept in userInfos but left out of providers. For example, [firebase,
     * google.com, password] gives providers [google.com, password]. Every entry must be an
     * IdpUserInfo or the cast throws.
     */
    @Override
    @NonNull
    public final synchronized FirebaseUser j5(List<? extends UserInfo> providers) {
        Preconditions.checkNotNull(providers);
        this.userInfos = new ArrayList<>(providers.size());
        this.providers = new ArrayList<>(providers.size());
        for (int i = 0; i < providers.size(); i++) {
            UserInfo userInfo = providers.get(i);
            if (userInfo.getProviderId().equals("firebase")) {
                this.defaultAuthUserInfo = (IdpUserInfo) userInfo;
            } else {
                this.providers.add(userInfo.getProviderId());
            }
            this.userInfos.add((IdpUserInfo) userInfo);
        }

        // The default entry isn't cleared before the loop, so one from an earlier call stays if
        // the new list has no "firebase" entry. With no earlier default and an empty list, get(0)
        // throws, so callers must pass at least one entry.
        if (this.defaultAuthUserInfo == null) {
            this.defaultAuthUserInfo = userInfos.get(0);
        }
        return this;
    }

    public final DefaultFirebaseUser setCurrentVersion(String currentVersion) {
        this.currentVersion = currentVersion;
        return this;
    }

    /**
     * Writes fields in id order 1 to 13 to match the creator. Calling isAnonymous() here computes
     * and stores the flag if it was unset, so the parcel always carries a non-null value at id 8.
     */
    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        int n = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 1, o5(), i, false);
        SafeParcelWriter.writeParcelable(parcel, 2, this.defaultAuthUserInfo, i, false);
        SafeParcelWriter.writeString(parcel, 3, this.firebaseAppName, false);
        SafeParcelWriter.writeString(parcel, 4, this.userType, false);
        SafeParcelWriter.writeTypedList(parcel, 5, this.userInfos, false);
        SafeParcelWriter.writeStringList(parcel, 6, zzg(), false);
        SafeParcelWriter.writeString(parcel, 7, this.currentVersion, false);
        SafeParcelWriter.writeBooleanObject(parcel, 8, isAnonymous(), false);
        SafeParcelWriter.writeParcelable(parcel, 9, getMetadata(), i, false);
        SafeParcelWriter.writeBoolean(parcel, 10, this.newUser);
        SafeParcelWriter.writeParcelable(parcel, 11, this.defaultOAuthCredential, i, false);
        SafeParcelWriter.writeParcelable(parcel, 12, this.multiFactorInfoList, i, false);
        SafeParcelWriter.writeTypedList(parcel, 13, q5(), false);
        SafeParcelWriter.finishObjectHeader(parcel, n);
    }
}
