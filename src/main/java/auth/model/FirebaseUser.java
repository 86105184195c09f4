package auth.model;

import android.app.Activity;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.internal.firebase_auth_api.zzafm;
import com.google.android.gms.internal.firebase_auth_api.zzaft;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;

import h9.a_2;

import java.util.List;

/**
 * Every account operation below goes through the FirebaseAuth instance of this user's own app, so
 * a user from a secondary app does not touch the default instance.
 */
public abstract class FirebaseUser
		extends a_2
		implements UserInfo {

	public abstract boolean isAnonymous();

	@Nullable
	public abstract UserMetadata getUserMetadata();

	@NonNull
	public abstract MultiFactor getMultiFactor();

	@Nullable
	public abstract String getTenantId();

	/**
	 * Returns FirebaseUser instead of Object, so callers need no cast.
	 */
	@NonNull
	public abstract FirebaseUser clone();

	@NonNull
	public abstract List<? extends UserInfo> getProviderData();

	@NonNull
	public abstract FirebaseUser copyWithProviders(@NonNull List<? extends UserInfo> providerData);

	public abstract void setResponse(@NonNull zzafm response);

	@NonNull
	public abstract xc.g_2 getApp();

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

	@NonNull
	public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
		return FirebaseAuth.getInstance(getApp()).d0(this, forceRefresh);
	}

	/**
	 * A null list is accepted here, while getUserInfos never returns null.
	 */
	public abstract void setUserInfos(@Nullable List<zzaft> list);

	public abstract void setEnrolledFactors(@NonNull List<MultiFactorInfo> list);

	@NonNull
	public abstract List<zzaft> getUserInfos();

	@NonNull
	public abstract zzafm getResponse();

	@NonNull
	public Task<AuthResult> linkWithPhoneNumber(@NonNull String phoneNumber) {
		f9.z_2.l(phoneNumber);
		return FirebaseAuth.getInstance(getApp()).u0(this, phoneNumber);
	}

	@NonNull
	public Task<AuthResult> linkWithProvider(@NonNull Activity activity, @NonNull OAuthProvider provider) {
		f9.z_2.r(activity);
		f9.z_2.r(provider);
		return FirebaseAuth.getInstance(getApp()).P(activity, provider, this);
	}

	@NonNull
	public Task<Void> getIdTokenWithCallback(@NonNull ActionCodeSettings settings) {
		// The token is fetched without forcing a refresh, and the continuation runs only after
		// that fetch completes.
		return FirebaseAuth.getInstance(getApp())
				.d0(this, false)
				.continueWithTask(new IdTokenCallbackContinuation(this, settings));
	}

	@NonNull
	public Task<Void> reload() {
		return FirebaseAuth.getInstance(getApp()).t0(this);
	}

	@NonNull
	public Task<Void> reloadIdToken() {
		// Reloading also waits for a non-forced token fetch before the continuation runs.
		return FirebaseAuth.getInstance(getApp()).d0(this, false)
					.continueWithTask(new ReloadContinuation(this));
	}

	@NonNull
	public Task<AuthResult> linkAndRetrieveData(@NonNull AuthCredential credential) {
		f9.z_2.r(credential);
		return FirebaseAuth.getInstance(getApp()).D0(this, credential);
	}

	@NonNull
	public Task<Void> reauthenticate(@NonNull AuthCredential credential) {
		f9.z_2.r(credential);
		return FirebaseAuth.getInstance(getApp()).v0(this, credential);
	}

	@NonNull
	public Task<AuthResult> reauthenticateAndRetrieveData(@NonNull AuthCredential credential) {
		f9.z_2.r(credential);
		return FirebaseAuth.getInstance(getApp()).X(this, credential);
	}

	@NonNull
	public Task<Void> delete() {
		return FirebaseAuth.getInstance(getApp()).V(this);
	}

	@NonNull
	public Task<Void> sendEmailVerification(@NonNull String email) {
		// Delegates with null settings, so the given address is passed as the new email of
		// verifyBeforeUpdateEmail.
		return verifyBeforeUpdateEmail(email, null);
	}

	@NonNull
	public Task<Void> updatePhoneNumber(@NonNull PhoneAuthCredential credential) {
		return FirebaseAuth.getInstance(getApp()).a0(this, credential);
	}

	@NonNull
	public Task<Void> updatePassword(@NonNull String password) {
		f9.z_2.l(password);
		return FirebaseAuth.getInstance(getApp()).F0(this, password);
	}

	@NonNull
	public Task<Void> updateProfile(@NonNull UserProfileChangeRequest request) {
		f9.z_2.r(request);
		return FirebaseAuth.getInstance(getApp()).b0(this, request);
	}

	/**
	 * Unlike verifyBeforeUpdateEmail, this calls FirebaseAuth directly and does not fetch a token
	 * first.
	 */
	@Deprecated
	@NonNull
	public Task<Void> updateEmail(@NonNull String email) {
		f9.z_2.l(email);
		return FirebaseAuth.getInstance(getApp()).C0(this, email);
	}

	@NonNull
	public Task<AuthResult> reauthenticateWithProvider(@NonNull Activity activity, @NonNull OAuthProvider provider) {
		f9.z_2.r(activity);
		f9.z_2.r(provider);
		return FirebaseAuth.getInstance(getApp()).s0(activity, provider, this);
	}

	/**
	 * Settings may be null; the continuation gets this user, the new address and the settings once
	 * the token fetch finishes.
	 */
	@NonNull
	public Task<Void> verifyBeforeUpdateEmail(@NonNull String newEmail, @Nullable ActionCodeSettings settings) {
		return FirebaseAuth.getInstance(getApp())
				.d0(this, false)
				.continueWithTask(new VerifyEmailContinuation(this, newEmail, settings));
	}
}
