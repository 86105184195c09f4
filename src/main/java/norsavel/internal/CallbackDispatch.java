/*
 * Carries one token result to a TokenListener so it can be posted to another thread;
 * TokenFetchTask builds it with either a token or an error.
 */
package norsavel.internal;

public final class CallbackDispatch implements Runnable {
  public final boolean success;

  public final network.TokenListener callback;

  public final String token;

  public final network.TokenError error;

  public CallbackDispatch(boolean success, network.TokenListener callback, String token, network.TokenError error) {
    this.success = success;
    this.callback = callback;
    this.token = token;
    this.error = error;
  }

  @Override
  @SuppressWarnings("synthetic-access")
  public void run() {
    // success alone selects which listener method runs, and the other value is not read.
    if (success) {
      callback.onSuccess(token);
    } else {
      callback.onFailure(error);
    }
  }
}
