/*
 * Credential pairing a token with a secret, parceled as safe-parcel fields 1 and 2 and turned into
 * a zzags request by toRequest. Both getProvider and getSignInMethod return "twitter.com", the
 * same string as the TwitterAuthProvider constants.
 */
package auth.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.internal.firebase_auth_api.zzags;

@h9.c_2.a_2(creator = "TwitterAuthCredentialCreator")
public class TwitterAuthCredential extends AuthCredential{

	@NonNull
	public static final Parcelable.Creator<TwitterAuthCredential> CREATOR =
			new TwitterAuthCredentialCreator();

	@h9.c_2.c_3(id = 1, getter = "getToken")
	public String token;

	@h9.c_2.c_3(id = 2, getter = "getSecret")
	public String secret;

	/**
	 * Each value is passed through f9.z_2.l before it is stored.
	 */
	@h9.c_2.b_2
	public TwitterAuthCredential(@NonNull @h9.c_2.e_2(id = 1) String token,
						  @NonNull @h9.c_2.e_2(id = 2) String secret) {
		this.token = f9.z_2.l(token);
		this.secret = f9.z_2.l(secret);
	}

	@Override
	@NonNull
	public String getProvider() {
		return "twitter.com";
	}

	@Override
	@NonNull
	public String getSignInMethod() {
		return "twitter.com";
	}

	/**
	 * The stored token and secret go back through the constructor, so the copy receives the same
	 * f9.z_2.l calls.
	 */
	@Override
	@NonNull
	public final AuthCredential copy() {
		return new TwitterAuthCredential(this.token, this.secret);
	}

	/**
	 * Field ids 1 and 2 here match the ids declared on token, on secret and on the constructor
	 * parameters.
	 */
	@Override
	public void writeToParcel(@NonNull Parcel parcel, int flags) {
		int header = h9.b_2.a(parcel);
		h9.b_2.Y(parcel, 1, this.token, false);
		h9.b_2.Y(parcel, 2, this.secret, false);
		h9.b_2.g0(parcel, header);
	}

	/**
	 * Compared with the GitHub form, the secret also fills the fifth position; tenantId goes
	 * seventh and the remaining slots are null.
	 */
	public static zzags toRequest(@NonNull TwitterAuthCredential credential, @Nullable String tenantId) {
		f9.z_2.r(credential);
		return new zzags(null, credential.token, credential.getProvider(), null, credential.secret, null, tenantId, null, null);
	}
}
