/*
 * Receives each batch entry's status and, under the batch lock, updates the batch's failure and
 * cancel flags and its countdown. The last report decides the outcome of the batch.
 */
package app.api.result;

import com.google.android.gms.common.api.Status;

public final class BatchStatusListener implements PendingResult.StatusListener {
  public final BatchPendingResult batch;

  public BatchStatusListener(BatchPendingResult batch) {
    this.batch = batch;
  }

  @Override
  public final void onStatus(Status status) {
    synchronized (BatchPendingResult.getLock(batch)) {
      // Once the batch itself is canceled, later reports are dropped and the counter stays as it
      // is.
      if (batch.isCanceled()) {
        return;
      }

      if (status.isCanceled()) {
        BatchPendingResult.markCanceled(batch, true);
      } else if (!status.isSuccess()) {
        BatchPendingResult.markFailed(batch, true);
      }
      BatchPendingResult.setRemaining(batch, BatchPendingResult.getRemaining(batch) - 1);
      // Example with three entries where one fails: remaining goes 3, 2, 1, 0, hasFailed is set,
      // and the batch gets a status with code 13.
      if (BatchPendingResult.getRemaining(batch) == 0) {
        // A canceled entry takes precedence over a failed one. cancelInternal leaves the entries
        // alone, since all of them have already reported.
        if (BatchPendingResult.isCanceledFlag(batch)) {
          BatchPendingResult.cancelInternal(batch);
        } else {
          Status finalStatus = BatchPendingResult.isFailed(batch)
              ? new Status(13, null, null, null)
              : Status.RESULT_SUCCESS;
          batch.setResult(new BatchResult(finalStatus, BatchPendingResult.getPendingResults(batch)));
        }
      }
    }
  }
}
