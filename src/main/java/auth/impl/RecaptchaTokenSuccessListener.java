/*
 * Completes the shared task with an attestation result that carries the reCAPTCHA token received
 * on success.
 */
package auth.impl;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class RecaptchaTokenSuccessListener implements OnSuccessListener {
    public final TaskCompletionSource taskSource;

    public RecaptchaTokenSuccessListener(RecaptchaManager recaptchaManager, TaskCompletionSource taskCompletionSource) {
        this.taskSource = taskCompletionSource;
    }

    @Override
    public final void onSuccess(Object obj) {
        // The success value is cast to String, so the token task must produce one.
        String str = (String) obj;
        TaskCompletionSource taskCompletionSource = this.taskSource;
        AttestationResultBuilder attestationResultBuilder = new AttestationResultBuilder();
        attestationResultBuilder.recaptchaToken = str;
        taskCompletionSource.setResult(attestationResultBuilder.build());
    }
}
