/*
 * Turns an AccessTokenCallback result into login listener events for a LoginKitImpl. A token or an
 * error goes first to the start listener, if its weak reference still points to one. It then goes
 * to a snapshot of every registered listener, so listeners added or removed during dispatch do not
 * change the loop.
 */
package login.impl;

import com.snap.loginkit.exceptions.AccessTokenException;
import com.snap.loginkit.exceptions.LoginException;

import ki.AccessTokenCallback;
import ki.LoginListener;
import ki.LoginStartListener;
import mi.LoginErrorCode;

public final class AccessTokenDispatcher implements AccessTokenCallback {
  public final LoginKitImpl loginKitImpl;

  public AccessTokenDispatcher(LoginKitImpl loginKitImpl) {
    this.loginKitImpl = loginKitImpl;
  }

  @Override
  public final void onToken(String token) {
    LoginStartListener current = loginKitImpl.startListener != null ? loginKitImpl.startListener.get() : null;
    if (current != null) {
      current.onToken(token);
    }
    for (LoginListener listener : LoginKitImpl.listenersOf(loginKitImpl)) {
        listener.onToken(token);
    }
  }

  @Override
  public final void onError(AccessTokenException exception) {
    // Every access-token error is reported here as UNKNOWN_ERROR, whatever its original code.
    LoginException loginException = new LoginException(LoginErrorCode.UNKNOWN_ERROR);
    LoginStartListener current = loginKitImpl.startListener != null ? loginKitImpl.startListener.get() : null;
    if (current != null) {
      current.onError(loginException);
    }
    for (LoginListener listener : LoginKitImpl.listenersOf(loginKitImpl)) {
        listener.onError(loginException);
    }
  }

}
