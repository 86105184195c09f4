/*
 * Credential carrying a single provider token, parceled as safe-parcel field 1 and turned into a
 * zzags request by toRequest. Both getProvider and getSignInMethod return "github.com", matching
 * the constants in GithubAuthProvider.
 */
package auth.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.internal.firebase_auth_api.zzags;

@h9.c_2.a_2(creator = "GithubAuthCredentialCreator")
public class GithubAuthCredential extends AuthCredential {

	@NonNull
	public static final Parcelable.Creator<GithubAuthCredential> CREATOR =
			new GithubAuthCredentialCreator();

	@h9.c_2.c_3(id = 1, getter = "getToken")
	public String token;

	@h9.c_2.b_2
	public GithubAuthCredential(@h9.c_2.e_2(id = 1) String token) {
		this.token = f9.z_2.l(token);
	}

	@Override
	@NonNull
	public String getProvider() {
		return "github.com";
	}

	@Override
	@NonNull
	public String getSignInMethod() {
		return "github.com";
	}

	@Override
	@NonNull
	public final AuthCredential copy() {
		return new GithubAuthCredential(this.token);
	}

	/**
	 * Writes only field 1, whose id matches the id 1 declared on token and on the constructor
	 * parameter.
	 */
	@Override
	public void writeToParcel(@NonNull Parcel parcel, int flags) {
		int header = h9.b_2.a(parcel);
		h9.b_2.Y(parcel, 1, this.token, false);
		h9.b_2.g0(parcel, header);
	}

	/**
	 * The token goes in the second position and the provider id in the third; tenantId, which may
	 * be null, fills the seventh, and every other slot is null.
	 */
	public static zzags toRequest(@NonNull GithubAuthCredential credential, @Nullable String tenantId) {
		f9.z_2.r(credential);
		return new zzags(null, credential.token, credential.getProvider(), null, null, null, tenantId, null, null);
	}
}
