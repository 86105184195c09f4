/*
 * Pending result built around one fixed result value, which it returns for every failure request.
 */
package app.api.result;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class ConstantPendingResult<R extends Result> extends BasePendingResult<R> {
  public final R result;

  public ConstantPendingResult(com.google.android.gms.common.api.GoogleApiClient client, R result) {
    super(client);
    this.result = result;
  }

  @Override
  public final R createFailedResult(Status status) {
    return result;
  }
}
