/*
 * Pending result that can only complete with a result set from outside; asking it to build a
 * failed result throws.
 */
package app.api.result;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class FailingPendingResult<R extends Result> extends BasePendingResult<R> {
  public FailingPendingResult(@Nullable com.google.android.gms.common.api.GoogleApiClient client) {
    super(client);
  }

  @Override
  public final R createFailedResult(Status status) {
    // PendingResults sets a result right after constructing one of these; any request for a failed
    // result ends here with an exception.
    throw new UnsupportedOperationException("Creating failed results is not supported");
  }
}
