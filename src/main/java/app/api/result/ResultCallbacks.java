/*
 * Sends a finished result to onSuccess or onFailure according to its status, and releases failed
 * results that implement Releasable.
 */
package app.api.result;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

public abstract class ResultCallbacks<R extends Result> implements ResultCallback<R> {

	@annotation.PublicApi
	@Override
	public final void onResult(@NonNull R result) {
		Status status = result.getStatus();
		if (status.isSuccess()) {
			onSuccess(result);
			// Successful results are not released here, so their owner stays responsible for them.
			return;
		}

		onFailure(status);

		// Release any resources
		if (result instanceof Releasable) {
			// A failing release is logged and swallowed, so it cannot escape from onResult after
			// onFailure has already run.
			try {
				((Releasable) result).release();
			} catch (RuntimeException e) {
				Log.w("ResultCallbacks", "Unable to release " + result, e);
			}
		}
	}

	public abstract void onSuccess(@NonNull R result);

	public abstract void onFailure(@NonNull Status status);
}
