/*
 * Abstract user model whose subclasses hold the profile, tokens, provider data and enrolled
 * factors. The concrete methods here forward each account operation to
 * FirebaseAuth.getInstance(getApp()), with this user as the target. Operations that need a current
 * ID token first call getAccessToken(this, false) and chain a continuation onto that task, so the
 * continuation runs only after the token fetch settles. Preconditions checks run before the
 * FirebaseAuth call, so a null or empty argument throws before any task is created.
 */
package auth.model;

import android.app.Activity;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.internal.firebase_auth_api.zzafm;
import com.google.android.gms.internal.firebase_auth_api.zzaft;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.firebase.FirebaseApp;

import java.util.List;

public abstract class FirebaseUser
		extends AbstractSafeParcelable
		implements UserInfo {

	public abstract boolean isAnonymous();

	@Nullable
	public abstract UserMetadata getUserMetadata();

	@NonNull
	public abstract MultiFactor getMultiFactor();

	@Nullable
	public abstract String getTenantId();

	@NonNull
	public abstract FirebaseUser clone();

	@NonNull
	public abstract List<? extends UserInfo> getProviderData();

	@NonNull
	public abstract FirebaseUser copyWithProviders(@NonNull List<? extends UserInfo> providerData);

	public abstract void setResponse(@NonNull zzafm response);

	@NonNull
	public abstract FirebaseApp getApp();

	@NonNull
	@Override
	public abstract String getUid();

	@NonNull
	@Override
	public abstract String getProviderId();

	@Nullable
	@Override
	public abstract String getDisplayName();

	@Nullable
	@Override
	public abstract Uri getPhotoUrl();

	@Nullable
	@Override
	public abstract String getPhoneNumber();

	@Nullable
	@Override
	public abstract String getEmail();

	@NonNull
	public abstract String getAccessToken();

	@Nullable
	public abstract List<String> getEnrolledFactorUids();

	@NonNull
	public abstract String getRefreshToken();

	/**
	 * forceRefresh is passed on unchanged; the methods below that chain continuations always pass
	 * false here.
	 */
	@NonNull
	public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
		return FirebaseAuth.getInstance(getApp()).getAccessToken(this, forceRefresh);
	}

	public abstract void setUserInfos(@Nullable List<zzaft> list);

	public abstract void setEnrolledFactors(@NonNull List<MultiFactorInfo> list);

	@NonNull
	public abstract List<zzaft> getUserInfos();

	@NonNull
	public abstract zzafm getResponse();

	/**
	 * checkNotEmpty rejects both null and "" before FirebaseAuth is reached; otherwise the phone
	 * number is passed through as given.
	 */
	@NonNull
	public Task<AuthResult> linkWithPhoneNumber(@NonNull String phoneNumber) {
		Preconditions.checkNotEmpty(phoneNumber);
		return FirebaseAuth.getInstance(getApp()).linkWithPhoneNumber(this, phoneNumber);
	}

	@NonNull
	public Task<AuthResult> linkWithProvider(@NonNull Activity activity, @NonNull OAuthProvider provider) {
		Preconditions.checkNotNull(activity);
		Preconditions.checkNotNull(provider);
		return FirebaseAuth.getInstance(getApp()).linkWithProvider(activity, provider, this);
	}

	/**
	 * The continuation is built with both this user and settings, so it has the settings when the
	 * token task completes.
	 */
	@NonNull
	public Task<Void> getIdTokenWithCallback(@NonNull ActionCodeSettings settings) {
		return FirebaseAuth.getInstance(getApp())
				.getAccessToken(this, false)
				.continueWithTask(new IdTokenCallbackContinuation(this, settings));
	}

	@NonNull
	public Task<Void> reload() {
		return FirebaseAuth.getInstance(getApp()).reload(this);
	}

	/**
	 * Unlike reload(), this fetches the token first and leaves the next step to
	 * ReloadContinuation.
	 */
	@NonNull
	public Task<Void> reloadIdToken() {
		return FirebaseAuth.getInstance(getApp()).getAccessToken(this, false)
					.continueWithTask(new ReloadContinuation(this));
	}

	@NonNull
	public Task<AuthResult> linkAndRetrieveData(@NonNull AuthCredential credential) {
		Preconditions.checkNotNull(credential);
		return FirebaseAuth.getInstance(getApp()).linkWithCredential(this, credential);
	}

	@NonNull
	public Task<Void> reauthenticate(@NonNull AuthCredential credential) {
		Preconditions.checkNotNull(credential);
		return FirebaseAuth.getInstance(getApp()).reauthenticate(this, credential);
	}

	@NonNull
	public Task<AuthResult> reauthenticateAndRetrieveData(@NonNull AuthCredential credential) {
		Preconditions.checkNotNull(credential);
		return FirebaseAuth.getInstance(getApp()).reauthenticateAndRetrieveData(this, credential);
	}

	@NonNull
	public Task<Void> delete() {
		return FirebaseAuth.getInstance(getApp()).delete(this);
	}

	/**
	 * Takes the same path as verifyBeforeUpdateEmail with null settings, so email is forwarded as
	 * the new address with no emptiness check here.
	 */
	@NonNull
	public Task<Void> sendEmailVerification(@NonNull String email) {
		return verifyBeforeUpdateEmail(email, null);
	}

	/**
	 * There is no argument check here, so a null credential is passed on to FirebaseAuth as is.
	 */
	@NonNull
	public Task<Void> updatePhoneNumber(@NonNull PhoneAuthCredential credential) {
		return FirebaseAuth.getInstance(getApp()).updatePhoneNumber(this, credential);
	}

	@NonNull
	public Task<Void> updatePassword(@NonNull String password) {
		Preconditions.checkNotEmpty(password);
		return FirebaseAuth.getInstance(getApp()).updatePassword(this, password);
	}

	@NonNull
	public Task<Void> updateProfile(@NonNull UserProfileChangeRequest request) {
		Preconditions.checkNotNull(request);
		return FirebaseAuth.getInstance(getApp()).updateProfile(this, request);
	}

	/**
	 * Unlike verifyBeforeUpdateEmail, this rejects an empty address up front and goes straight to
	 * FirebaseAuth.updateEmail without a token fetch.
	 */
	@Deprecated
	@NonNull
	public Task<Void> updateEmail(@NonNull String email) {
		Preconditions.checkNotEmpty(email);
		return FirebaseAuth.getInstance(getApp()).updateEmail(this, email);
	}

	@NonNull
	public Task<AuthResult> reauthenticateWithProvider(@NonNull Activity activity, @NonNull OAuthProvider provider) {
		Preconditions.checkNotNull(activity);
		Preconditions.checkNotNull(provider);
		return FirebaseAuth.getInstance(getApp()).reauthenticateWithProvider(activity, provider, this);
	}

	/**
	 * settings may be null, as sendEmailVerification passes it; newEmail is not checked here and
	 * is handed to VerifyEmailContinuation.
	 */
	@NonNull
	public Task<Void> verifyBeforeUpdateEmail(@NonNull String newEmail, @Nullable ActionCodeSettings settings) {
		return FirebaseAuth.getInstance(getApp())
				.getAccessToken(this, false)
				.continueWithTask(new VerifyEmailContinuation(this, newEmail, settings));
	}
}
