/*
 * Wraps a token and secret in a TwitterAuthCredential; both constants repeat the string that
 * credential reports.
 */
package auth.model;

import androidx.annotation.NonNull;

public class TwitterAuthProvider {

	@NonNull
	public static final String PROVIDER_ID="twitter.com";
	@NonNull
	public static final String SIGN_IN_METHOD="twitter.com";

	@NonNull
	public static AuthCredential credential(@NonNull String token, @NonNull String secret) {
		return new TwitterAuthCredential(token, secret);
	}
}
