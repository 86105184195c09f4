/*
 * Main-looper pending result that holds one result and returns it as its failure result when the
 * requested status matches.
 */
package app.api.result;

import android.os.Looper;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class ImmediatePendingResult<R extends Result> extends BasePendingResult<R> {
  public final R result;

  public ImmediatePendingResult(R result) {
    super(Looper.getMainLooper());
    this.result = result;
  }

  @Override
  public final R createFailedResult(Status status) {
    // Compares the a field of both statuses; only a match returns the held result, and any other
    // status throws.
    if (status.a == result.getStatus()
        .a) {
      return this.result;
    }

    throw new UnsupportedOperationException("Creating failed results is not supported");
  }
}
