/*
 * Combines several pending results into one whose BatchResult arrives after every entry has
 * reported a status. Builder collects the entries and hands out index tokens. The constructor
 * copies the entries into pendingResults and attaches a BatchStatusListener to each. That listener
 * holds lock while it counts remaining down and records failure or cancellation through the static
 * accessors, then sets the final result. An empty list completes at once with a success status and
 * an empty array.
 */
package app.api.result;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.ArrayList;
import java.util.List;

public final class BatchPendingResult extends BasePendingResult<BatchResult> {
  /**
   * Monitor that BatchStatusListener holds while it updates remaining and the two flags.
   */
  public final Object lock = new Object();

  /**
   * Number of entries still to report; it starts at the list size and reaches zero when the batch
   * finishes.
   */
  public int remaining;
  public boolean hasFailed;
  public boolean hasCanceled;
  public final PendingResult<?>[] pendingResults;

  public BatchPendingResult(List pendingResults, com.google.android.gms.common.api.GoogleApiClient callback,
      ConstructorMarker unused) {
    super(callback);
    // Set before any listener is attached, so a status reported while the loop is still running
    // counts down from the full size.
    this.remaining = pendingResults.size();
    this.pendingResults = new PendingResult<?>[remaining];

    if (pendingResults.isEmpty()) {
      setResult(new BatchResult(Status.RESULT_SUCCESS, this.pendingResults));
    } else {
      for (int i = 0; i < pendingResults.size(); i++) {
        PendingResult<?> pendingResult = (PendingResult<?>) pendingResults.get(i);
        this.pendingResults[i] = pendingResult;
        // Each entry must override addStatusListener, because the base PendingResult version
        // throws.
        pendingResult.addStatusListener(new BatchStatusListener(this));
      }
    }
  }

  @Override
  public void cancel() {
    super.cancel();

    // Cancels every held entry as well as the batch itself, unlike cancelInternal. If the batch
    // then reads as canceled, later entry reports return early in the listener.
    for (PendingResult<?> pendingResult : pendingResults) {
      pendingResult.cancel();
    }
  }

  public static int getRemaining(BatchPendingResult batch) {
    return batch.remaining;
  }

  public static Object getLock(BatchPendingResult batch) {
    return batch.lock;
  }

  public static void markFailed(BatchPendingResult batch, boolean failed) {
    batch.hasFailed = true;
  }

  public static void markCanceled(BatchPendingResult batch, boolean canceled) {
    batch.hasCanceled = true;
  }

  public static void setRemaining(BatchPendingResult batch, int remaining) {
    batch.remaining = remaining;
  }

  // cancels only this batch, not the results it holds
  public static void cancelInternal(BatchPendingResult batch) {
    batch.superCancel();
  }

  public static boolean isFailed(BatchPendingResult batch) {
    return batch.hasFailed;
  }

  public static boolean isCanceledFlag(BatchPendingResult batch) {
    return batch.hasCanceled;
  }

  public static PendingResult[] getPendingResults(BatchPendingResult batch) {
    return batch.pendingResults;
  }

  /**
   * The failed result still carries every entry, so BatchResult.take can index into it.
   */
  @NonNull
  @Override
  public BatchResult createFailedResult(@NonNull Status status) {
    return new BatchResult(status, pendingResults);
  }

  public static final class Builder {
    public com.google.android.gms.common.api.GoogleApiClient callback;
    public List<PendingResult<?>> results = new ArrayList<>();

    public Builder(@NonNull com.google.android.gms.common.api.GoogleApiClient callback) {
      this.callback = callback;
    }

    @NonNull
    public <R extends Result> ResultToken<R> add(@NonNull PendingResult<R> pendingResult) {
      // The token index is the list size before adding, so the first entry gets 0 and the second
      // gets 1, matching their positions in pendingResults.
      ResultToken<R> resultToken = new ResultToken<>(results.size());
      this.results.add(pendingResult);
      return resultToken;
    }

    @NonNull
    public BatchPendingResult build() {
      return new BatchPendingResult(results, callback, null);
    }
  }

  private void superCancel() {
    super.cancel();
  }
}
