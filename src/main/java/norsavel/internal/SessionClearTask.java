/*
 * Posted by AuthCallback.onFailure after an IOException; records a failed GRANT metric, then calls
 * onLoginFailed on the owner's handler.
 */
package norsavel.internal;

public final class SessionClearTask implements Runnable {
  public final AuthCallback owner;

  public SessionClearTask(AuthCallback owner) {
    this.owner = owner;
  }

  @Override
  @SuppressWarnings("synthetic-access")
  public void run() {
    AuthRedirectHandler.getAuthMetrics(owner.core).record(metrics.AuthEvent.GRANT, false);
    owner.core.onLoginFailed();
  }
}
