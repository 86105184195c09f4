/*
 * Keeps enrolled phone and TOTP factors, a session, a FirebaseApp name, an optional OAuth
 * credential and an optional user, and continues sign-in with them through the named app's
 * FirebaseAuth. fromResponse builds an instance from a zzym response, while writeToParcel and
 * MultiFactorResolverCreator carry the same six fields through a Parcel. Only the app name is
 * stored, and FirebaseAuth is looked up from it on each call.
 */
package auth.impl;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable.Constructor;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable.Field;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable.Param;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.internal.firebase_auth_api.zzym;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.List;

import auth.model.AuthResult;
import auth.model.MultiFactorInfo;
import auth.model.MultiFactorResolver;
import auth.model.MultiFactorSession;
import auth.model.OAuthCredential;
import auth.model.PhoneMultiFactorInfo;
import auth.model.SignInOptions;
import auth.model.FirebaseUser;
import auth.model.TotpMultiFactorInfo;

/**
 * The {@link MultiFactorResolver} default implementation.
 *
 */
@SafeParcelable.Class(creator = "DefaultMultiFactorResolverCreator")
public final class MultiFactorResolverImpl extends MultiFactorResolver {

  /**
   * Never null; getFactors lists these entries before the TOTP ones.
   */
  @Field(
      id = 1,
      getter = "getPhoneMultiFactorInfoList")
  public final List<PhoneMultiFactorInfo> phoneMultiFactorInfos;

  @Field(id = 2, getter = "getSession")
  public final MultiFactorSessionImpl session;

  @Field(id = 3, getter = "getFirebaseAppName")
  public final String firebaseAppName;

  @Field(id = 4, getter = "getDefaultOAuthCredential")
  public final OAuthCredential defaultOAuthCredential;

  @Field(id = 5, getter = "getReauthUser")
  public final DefaultFirebaseUser reauthUser;

  @Field(
      id = 6,
      getter = "getTotpMultiFactorInfoList")
  public final List<TotpMultiFactorInfo> totpMultiFactorInfos;

  @Constructor
  public MultiFactorResolverImpl(
      @Param(id = 1) List<PhoneMultiFactorInfo> phoneMultiFactorInfos,
      @Param(id = 2) MultiFactorSessionImpl session,
      @Param(id = 3) String firebaseAppName,
      @Nullable @Param(id = 4) OAuthCredential defaultOAuthCredential,
      @Nullable @Param(id = 5) DefaultFirebaseUser reauthUser,
      @Param(id = 6) List<TotpMultiFactorInfo> totpMultiFactorInfos) {
    this.phoneMultiFactorInfos = Preconditions.checkNotNull(phoneMultiFactorInfos);
    this.session = Preconditions.checkNotNull(session);
    // A blank app name is rejected as well as a null one, because getFirebaseAuth needs the name
    // to find the app.
    this.firebaseAppName = Preconditions.checkNotEmpty(firebaseAppName);
    this.defaultOAuthCredential = defaultOAuthCredential;
    this.reauthUser = reauthUser;
    this.totpMultiFactorInfos = Preconditions.checkNotNull(totpMultiFactorInfos);
  }

  /** Returns an instance of this class using the specified parameters. */
  public static MultiFactorResolverImpl fromResponse(
      zzym response,
      FirebaseAuth firebaseAuth,
      @Nullable FirebaseUser reauthUser) {
    // The factor list of the response is scanned twice, once for each kind, and entries that are
    // neither phone nor TOTP end up in neither list. Example: phone, TOTP, phone gives two phone
    // entries and one TOTP entry.
    List<MultiFactorInfo> multiFactorInfoList = response.zzc();
    List<PhoneMultiFactorInfo> phoneMultiFactorInfoList = new ArrayList<>();
    for (MultiFactorInfo multiFactorInfo : multiFactorInfoList) {
      if (multiFactorInfo instanceof PhoneMultiFactorInfo) {
        phoneMultiFactorInfoList.add((PhoneMultiFactorInfo) multiFactorInfo);
      }
    }
    List<MultiFactorInfo> totpMultiFactorInfoList = response.zzc();
    List<TotpMultiFactorInfo> totpInfoList = new ArrayList<>();
    for (MultiFactorInfo multiFactorInfo : totpMultiFactorInfoList) {
      if (multiFactorInfo instanceof TotpMultiFactorInfo) {
        totpInfoList.add((TotpMultiFactorInfo) multiFactorInfo);
      }
    }
    // The session is built from the same factor list plus zzb of the response.
    MultiFactorSessionImpl multiFactorSessionImpl =
        MultiFactorSessionImpl.create(response.zzc(), response.zzb());
    // A non-null reauthUser that is not a DefaultFirebaseUser makes the cast below throw
    // ClassCastException.
    return new MultiFactorResolverImpl(
        phoneMultiFactorInfoList,
        multiFactorSessionImpl,
        firebaseAuth.k().r(),
        response.zza(),
        (DefaultFirebaseUser) reauthUser,
        totpInfoList);
  }

  @Override
  public List<MultiFactorInfo> getFactors() {
    // Builds a fresh list on each call, phones before TOTP, so callers can change it without
    // touching the resolver. With two phone factors and one TOTP factor, the TOTP entry is at
    // index 2.
    List<MultiFactorInfo> multiFactorInfoList = new ArrayList<>();
    for (PhoneMultiFactorInfo phoneMultiFactorInfo : phoneMultiFactorInfos) {
      multiFactorInfoList.add(phoneMultiFactorInfo);
    }
    for (TotpMultiFactorInfo totpMultiFactorInfo : totpMultiFactorInfos) {
      multiFactorInfoList.add(totpMultiFactorInfo);
    }
    return multiFactorInfoList;
  }

  @Override
  public Task<AuthResult> resolveSignIn(SignInOptions signInOptions) {
    FirebaseAuth firebaseAuth = getFirebaseAuth();

    // The session and the reauth user go to e0 with the caller's options, and the resulting task
    // is continued by a SignInResultContinuation that holds this resolver.
    return firebaseAuth
        .e0(signInOptions, this.session, this.reauthUser)
        .continueWithTask(new SignInResultContinuation(this));
  }

  @Override
  public FirebaseAuth getFirebaseAuth() {
    // FirebaseApp.getInstance throws if no app with this name is initialized, so every call that
    // depends on this one needs the app still registered.
    return FirebaseAuth.getInstance(FirebaseApp.getInstance(firebaseAppName));
  }

  @Override
  public MultiFactorSession getSession() {
    return this.session;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The ids written here must match the cases in MultiFactorResolverCreator. The position
    // returned by beginObjectHeader is handed to finishObjectHeader to close the object.
    int dataPosition = SafeParcelWriter.beginObjectHeader(dest);

    SafeParcelWriter.writeTypedList(dest, 1, phoneMultiFactorInfos, false);
    SafeParcelWriter.writeParcelable(dest, 2, session, flags, false);
    SafeParcelWriter.writeString(dest, 3, firebaseAppName, false);
    SafeParcelWriter.writeParcelable(dest, 4, defaultOAuthCredential, flags, false);
    SafeParcelWriter.writeParcelable(dest, 5, reauthUser, flags, false);
    SafeParcelWriter.writeTypedList(dest, 6, totpMultiFactorInfos, false);

    SafeParcelWriter.finishObjectHeader(dest, dataPosition);
  }

  public static OAuthCredential getDefaultOAuthCredential(MultiFactorResolverImpl resolver) {
    return resolver.defaultOAuthCredential;
  }

  /**
   * Android finds this field by name to rebuild parceled instances.
   */
  public static final Parcelable.Creator<MultiFactorResolverImpl> CREATOR =
      new MultiFactorResolverCreator();
}
