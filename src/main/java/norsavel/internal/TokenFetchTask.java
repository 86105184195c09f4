/*
 * Refreshes the access token in the background and reports the outcome to a TokenListener on the
 * main thread through a CallbackDispatch. Only a refresh result of 5 with a non-null token counts
 * as success; any other result is turned into a TokenError.
 */
package norsavel.internal;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

public final class TokenFetchTask extends AsyncTask<Void, Void, Void> {
  public final WeakReference<AuthRedirectHandler> coreRef;

  public final network.TokenListener listener;

  public TokenFetchTask(AuthRedirectHandler core, network.TokenListener listener) {
    this.coreRef = new WeakReference<>(core);
    this.listener = listener;
  }

  @Override
  protected Void doInBackground(Void... voids) {
    // If the handler has been garbage collected, the listener is never called, neither for success
    // nor for failure.
    final AuthRedirectHandler core = coreRef.get();
    if (core != null) {
      int refreshResult = core.refreshAccessToken();
      // Read after the refresh, so the listener gets the token that the refresh left in place.
      String token = core.getAccessToken();
      // A refresh result of 5 means a usable access token is available.
      if (refreshResult == 5 && token != null) {
        final Runnable runnable = new CallbackDispatch(true, listener, token, null);
        // A new Handler on the main Looper makes the listener run on the main thread, not on the
        // AsyncTask worker.
        new Handler(Looper.getMainLooper()).post(runnable);
      } else {
        network.TokenError error;
        switch (refreshResult) {
          case 2:
          error = network.TokenError.REVOKED_SESSION;
          break;
          case 1:
          error = network.TokenError.NO_REFRESH_TOKEN;
          break;
          case 4:
          error = network.TokenError.NETWORK_ERROR;
          break;
          case 3:
          error = network.TokenError.BUSY;
          break;
          // Any code outside 1 to 4, including 5 with a null token, reports UNKNOWN.
          default:
          error = network.TokenError.UNKNOWN;
          break;
        }
        final Runnable runnable = new CallbackDispatch(false, listener, null, error);
        new Handler(Looper.getMainLooper()).post(runnable);
      }
    }
    return null;
  }
}
