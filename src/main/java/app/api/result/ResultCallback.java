/*
 * Single-method callback that receives a finished result; ResultCallbacks splits it into success
 * and failure.
 */
package app.api.result;

import androidx.annotation.NonNull;

public interface ResultCallback<R extends Result> {
  void onResult(@NonNull R result);
}
