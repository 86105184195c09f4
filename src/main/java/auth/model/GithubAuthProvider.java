/*
 * Wraps a token in a GithubAuthCredential; both constants repeat the string that credential
 * reports.
 */
package auth.model;

import androidx.annotation.NonNull;

public class GithubAuthProvider {
	@NonNull
	public static final String PROVIDER_ID = "github.com";
	@NonNull
	public static final String SIGN_IN_METHOD = "github.com";

	@NonNull
	public static AuthCredential credential(@NonNull String token) {
		return new GithubAuthCredential(token);
	}
}
