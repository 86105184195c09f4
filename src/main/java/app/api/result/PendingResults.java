/*
 * Static factories for pending results that are already complete or canceled. Each factory checks
 * its argument, builds a matching BasePendingResult subclass, then either sets the result or
 * cancels before returning. Status variants use StatusPendingResult. Other results use
 * ImmediatePendingResult, ConstantPendingResult or FailingPendingResult, and the last is returned
 * wrapped as a SyncPendingResult.
 */
package app.api.result;

import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import common.Preconditions;
import internal.StatusPendingResult;
import internal.SyncPendingResultWrapper;

public final class PendingResults {

	@annotation.PublicApi
	public PendingResults() {
	}

	@NonNull
	public static PendingResult<Status> createCanceled() {
		// Created on the main looper and canceled before it is returned, so callers only ever see
		// it in the canceled state.
		StatusPendingResult pendingResult = new StatusPendingResult(Looper.getMainLooper());
		pendingResult.cancel();
		return pendingResult;
	}

	@NonNull
	public static <R extends Result> PendingResult<R> createCanceledWith(@NonNull R result) {
		Preconditions.checkNotNull(result, "Result must not be null");
		// The result's own status must have a equal to 16. ImmediatePendingResult returns this
		// same result from createFailedResult only for a status whose a matches.
		Preconditions.checkArgument(result.getStatus().a == 16, "Status code must be CommonStatusCodes.CANCELED");
		BasePendingResult<R> pendingResult = new ImmediatePendingResult<>(result);
		pendingResult.cancel();
		return pendingResult;
	}

	@annotation.PublicApi
	@NonNull
	public static <R extends Result> PendingResult<R> createFailedWith(@NonNull R result,
			@NonNull com.google.android.gms.common.api.GoogleApiClient client) {
		Preconditions.checkNotNull(result, "Result must not be null");
		Preconditions.checkArgument(!result.getStatus()
				.isSuccess(), "Status code must not be SUCCESS");
		// ConstantPendingResult returns this same result for any failure request, so the value it
		// reports is never swapped for another.
		ConstantPendingResult<R> pendingResult = new ConstantPendingResult<>(client, result);
		pendingResult.setResult(result);
		return pendingResult;
	}

	@annotation.PublicApi
	@NonNull
	public static <R extends Result> SyncPendingResult<R> createImmediate(@NonNull R result) {
		Preconditions.checkNotNull(result, "Result must not be null");
		// No client is attached here, unlike createImmediateWith, and the result is set before the
		// wrapper is created.
		FailingPendingResult<R> pendingResult = new FailingPendingResult<>(null);
		pendingResult.setResult(result);
		return new SyncPendingResultWrapper<>(pendingResult);
	}

	@annotation.PublicApi
	@NonNull
	public static <R extends Result> SyncPendingResult<R> createImmediateWith(@NonNull R result,
			@NonNull com.google.android.gms.common.api.GoogleApiClient client) {
		Preconditions.checkNotNull(result, "Result must not be null");
		FailingPendingResult<R> pendingResult = new FailingPendingResult<>(client);
		pendingResult.setResult(result);
		return new SyncPendingResultWrapper<>(pendingResult);
	}

	@NonNull
	@annotation.PublicApi
	public static PendingResult<Status> createImmediateStatus(@NonNull Status status) {
		Preconditions.checkNotNull(status, "Result must not be null");
		// Main-looper variant; createImmediateStatusWith binds to the given client instead.
		StatusPendingResult pendingResult = new StatusPendingResult(Looper.getMainLooper());
		pendingResult.setResult(status);
		return pendingResult;
	}

	@NonNull
	@annotation.PublicApi
	public static PendingResult<Status> createImmediateStatusWith(@NonNull Status status,
			@NonNull com.google.android.gms.common.api.GoogleApiClient client) {
		Preconditions.checkNotNull(status, "Result must not be null");
		StatusPendingResult pendingResult = new StatusPendingResult(client);
		pendingResult.setResult(status);
		return pendingResult;
	}
}
