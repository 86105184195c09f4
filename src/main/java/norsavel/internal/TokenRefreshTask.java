/*
 * Posted by AuthCallback after a complete token is saved; it tells the owner's handler that the
 * login succeeded.
 */
package norsavel.internal;

public final class TokenRefreshTask implements Runnable {
  public final AuthCallback owner;

  public TokenRefreshTask(AuthCallback owner) {
    this.owner = owner;
  }

  @Override
  @SuppressWarnings("synthetic-access")
  public void run() {
    owner.core.onLoginSucceeded();
  }
}
