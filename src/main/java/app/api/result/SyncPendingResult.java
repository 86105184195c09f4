/*
 * Pending result whose value can be checked with isDone and read directly through getResult.
 */
package app.api.result;

import androidx.annotation.NonNull;

public abstract class SyncPendingResult<R extends Result> extends PendingResult<R> {

	@NonNull
	public abstract R getResult();

	public abstract boolean isDone();
}
