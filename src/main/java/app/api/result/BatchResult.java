/*
 * Holds the combined status of a finished batch together with its entries, and take returns one
 * entry's result using the index stored in a ResultToken.
 */
package app.api.result;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

import java.util.concurrent.TimeUnit;

import common.Preconditions;

public final class BatchResult implements Result {
  public final Status status;
  public final PendingResult<?>[] results;

  public BatchResult(Status status, PendingResult<?>[] results) {
    this.status = status;
    this.results = results;
  }

  @NonNull
  @Override
  public Status getStatus() {
    return status;
  }

  @NonNull
  public <R extends Result> R take(@NonNull ResultToken<R> resultToken) {
    // Rejects a token whose index is past the end of the array, which includes any token used on
    // an empty batch.
    Preconditions.checkArgument(resultToken.index < results.length, "The result token does not belong to this batch");
    // Awaits with a zero timeout, relying on the batch result being set only after each entry has
    // reported.
    return (R) results[resultToken.index].await(0L, TimeUnit.MILLISECONDS);
  }
}
