/*
 * Takes the outcome of an identity-check task and passes it to the FirebaseAuth instance it was
 * built with. On success, the result's sign-in provider and token go to auth.o0 together with the
 * verifier. On failure, the error is logged and then either sent to FirebaseAuth.k0 or the flow
 * carries on with both values null.
 */
package auth.model;

import android.util.Log;

import auth.impl.RecaptchaManager;
import auth.impl.TokenResult;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.FirebaseAuth;

public final class AppIdentityListener
		implements OnCompleteListener<TokenResult> {

	public final com.google.firebase.auth.a_2 verifier;
	public final String appIdentifier;
	public final FirebaseAuth auth;

	public AppIdentityListener(FirebaseAuth auth,
							   com.google.firebase.auth.a_2 verifier,
							   String appIdentifier) {
		this.verifier = verifier;
		this.appIdentifier = appIdentifier;
		this.auth = auth;
	}

	@Override
	public final void onComplete(Task<TokenResult> task) {
		String recaptchaAndroidKey = null;
		String recaptchaToken = null;
		if (task.isSuccessful()) {
			recaptchaAndroidKey = task.getResult().getSignInProvider();
			recaptchaToken = task.getResult().getToken();
		} else {
			Exception e = task.getException();
			Log.e("FirebaseAuth", "Error while validating application identity: "
					+ (e != null ? e.getMessage() : ""));
			// Control leaves here only when the exception is present and RecaptchaManager.f
			// accepts it, and that path skips the o0 call below.
			if (e != null && RecaptchaManager.f(e)) {
				FirebaseAuth.k0((FirebaseException)e, this.verifier, this.appIdentifier);
				return;
			} else {
				Log.e("FirebaseAuth", "Proceeding without any application identifier.");
			}
		}
		// Reached on success, or on a failure that was not sent away above. For a failed task
		// whose exception f rejects, this becomes o0(verifier, null, null).
		this.auth.o0(this.verifier, recaptchaAndroidKey, recaptchaToken);
	}
}
