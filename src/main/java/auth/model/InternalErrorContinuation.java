/*
 * Turns any failure of the incoming task into a failed task carrying a FirebaseAuthException with
 * code "INTERNAL_ERROR", and any success into a task whose result is null. The FirebaseAuth passed
 * to the constructor is not kept.
 */
package auth.model;

import com.google.android.gms.internal.firebase_auth_api.zzah;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthException;

public final class InternalErrorContinuation
		implements Continuation {

	public InternalErrorContinuation(FirebaseAuth auth) {
	}

	@Override
	public final Object then(Task task)
			throws Exception {
		if (!task.isSuccessful()) {
			Exception e = task.getException();
			// A failure without an exception still yields INTERNAL_ERROR, with zzah.zzb applied to
			// an empty message.
			String msg = (e != null ? e.getMessage() : "");
			return Tasks.forException(new FirebaseAuthException("INTERNAL_ERROR",
					zzah.zzb(msg)));
		} else
			return Tasks.forResult((Object) null);
	}
}
