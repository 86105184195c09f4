/*
 * Handles a failed reCAPTCHA token request by logging the error and then completing the shared
 * task. An error code ending in UNAUTHORIZED_DOMAIN fails the task. Any other failure completes it
 * with an attestation result built without a token.
 */
package auth.impl;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.FirebaseAuthException;

public final class RecaptchaTokenFailureListener implements OnFailureListener {
    public final TaskCompletionSource taskSource;

    public RecaptchaTokenFailureListener(RecaptchaManager recaptchaManager, TaskCompletionSource taskCompletionSource) {
        this.taskSource = taskCompletionSource;
    }

    @Override
    public final void onFailure(@NonNull Exception exception) {
        Log.e(RecaptchaManager.getTag(), String.format("Failed to get reCAPTCHA token with error [%s]- calling backend without app verification", exception.getMessage()));
        if (exception instanceof FirebaseAuthException) {
            // Only this error code stops the flow; every other failure still lets the backend call
            // go ahead without a token, as the log message says.
            if (((FirebaseAuthException) exception).getErrorCode().endsWith("UNAUTHORIZED_DOMAIN")) {
                this.taskSource.setException(exception);
                return;
            }
        }
        TaskCompletionSource taskCompletionSource = this.taskSource;
        AttestationResultBuilder attestationResultBuilder = new AttestationResultBuilder();
        // The builder's token is left unset, so the result carries no reCAPTCHA token.
        taskCompletionSource.setResult(attestationResultBuilder.build());
    }
}
