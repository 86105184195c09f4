/*
 * Posted by AuthCallback.onResponse when the reply is unsuccessful or yields no complete token;
 * records a failed GRANT metric, then calls onLoginFailed.
 */
package norsavel.internal;

public final class SessionResetTask implements Runnable {
  public final AuthCallback owner;

  public SessionResetTask(AuthCallback owner) {
    this.owner = owner;
  }

  @Override
  @SuppressWarnings("synthetic-access")
  public void run() {
    AuthRedirectHandler.getAuthMetrics(owner.core).record(metrics.AuthEvent.GRANT, false);
    owner.core.onLoginFailed();
  }
}
