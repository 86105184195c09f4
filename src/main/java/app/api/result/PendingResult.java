/*
 * Base contract for a result that finishes later. Callers can block with await, register a
 * callback, cancel, or chain a transform. addStatusListener and then throw unless a subclass
 * overrides them.
 */
package app.api.result;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

import java.util.concurrent.TimeUnit;

@annotation.PublicApi
public abstract class PendingResult<R extends Result> {

	@annotation.PublicApi
	public interface StatusListener {
		@annotation.PublicApi
		void onStatus(@NonNull Status status);
	}

	@NonNull
	public abstract R await();

	@NonNull
	public abstract R await(long duration, @NonNull TimeUnit timeUnit);

	public abstract void cancel();

	public abstract boolean isCanceled();

	/**
	 * BatchPendingResult calls this on every entry it holds, so any entry placed in a batch needs
	 * an override.
	 */
	@annotation.PublicApi
	public void addStatusListener(@NonNull StatusListener listener) {
		throw new UnsupportedOperationException();
	}

	public abstract void setResultCallback(@NonNull ResultCallback<? super R> callback);

	public abstract void setResultCallback(@NonNull ResultCallback<? super R> callback,
			long duration, @NonNull TimeUnit timeUnit);

	@NonNull
	public <S extends Result> ResultChain<S> then(
			@NonNull ResultTransform<? super R, ? extends S> transform) {
		throw new UnsupportedOperationException();
	}
}
