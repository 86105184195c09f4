/*
 * Callback that, on a failed result, launches the status's resolution from the given activity.
 * When no resolution exists or launching it throws, the subclass is told through
 * onResolutionFailed. A successful result goes straight to onSuccess.
 */
package app.api.result;

import android.app.Activity;
import android.content.IntentSender;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

import common.Preconditions;

public abstract class ResolvingResultCallback<R extends Result> extends ResultCallbacks<R> {
  public final Activity activity;
  /**
   * Request code passed to startResolutionForResult, so the activity can match the outcome that
   * comes back.
   */
  public final int resolutionRequestCode;

  public ResolvingResultCallback(@NonNull Activity activity, int resolutionRequestCode) {
    Preconditions.checkNotNull(activity, "Activity must not be null");
    this.activity = activity;
    this.resolutionRequestCode = resolutionRequestCode;
  }

  @annotation.PublicApi
  @Override
  public final void onFailure(@NonNull Status status) {
    if (status.hasResolution()) {
      try {
        status.startResolutionForResult(activity, resolutionRequestCode);
      } catch (IntentSender.SendIntentException e) {
        Log.e("ResolvingResultCallback", "Failed to start resolution", e);
        // When the launch throws, the original status is replaced by a new one with code 8.
        onResolutionFailed(new Status(8, null, null, null));
      }
    } else {
      onResolutionFailed(status);
    }
  }

  @Override
  public abstract void onSuccess(@NonNull R result);

  public abstract void onResolutionFailed(@NonNull Status status);
}
