package auth.impl;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import auth.model.AuthResult;
import com.google.firebase.auth.FirebaseAuthUserCollisionException;

/**
 * Post-processes a sign-in task when the flow carries a default OAuth credential. It wraps a
 * success in a SignInResult that includes the credential. On failure it copies the credential onto
 * a user-collision exception before passing the failure on.
 */
public final class SignInResultContinuation implements Continuation {
    public final MultiFactorResolverImpl signInFlow;

    public SignInResultContinuation(MultiFactorResolverImpl multiFactorResolverImpl) {
        this.signInFlow = multiFactorResolverImpl;
    }

    @Override
    public final Object then(
            @NonNull Task task) throws Exception {
        if (MultiFactorResolverImpl.getDefaultOAuthCredential(this.signInFlow) == null) {
            // Without a credential the task is returned unchanged, so results pass through with no
            // wrapping.
            return task;
        }
        if (task.isSuccessful()) {
            AuthResult authResult = (AuthResult) task.getResult();
            // The casts require the result's user to be a DefaultFirebaseUser and its extra info a
            // DefaultAdditionalUserInfo.
            return Tasks.forResult(
                    new SignInResult((DefaultFirebaseUser) authResult.getUser(),
                                    (DefaultAdditionalUserInfo) authResult.getAdditionalUserInfo(),
                                    this.signInFlow.defaultOAuthCredential));
        }
        // Any failure is passed on as a failed task; only a collision exception is changed first.
        Exception exception = task.getException();
        if (exception instanceof FirebaseAuthUserCollisionException) {
            ((FirebaseAuthUserCollisionException) exception).b = this.signInFlow.defaultOAuthCredential;
        }
        return Tasks.forException(exception);
    }
}
