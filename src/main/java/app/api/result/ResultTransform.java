/*
 * Turns a successful result into the next pending result of a chain. By default transformStatus
 * passes a status through unchanged, and immediateFailure wraps a status as a failed pending
 * result.
 */
package app.api.result;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.google.android.gms.common.api.Status;

import internal.FailedPendingResult;

public abstract class ResultTransform<R extends Result, S extends Result> {

	@WorkerThread
	@Nullable
	public abstract PendingResult<S> transform(@NonNull R result);

	@NonNull
	public Status transformStatus(@NonNull Status status) {
		return status;
	}

	@NonNull
	public final PendingResult<S> immediateFailure(@NonNull Status status) {
		return new FailedPendingResult<>(status);
	}
}
