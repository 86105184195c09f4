/*
 * Passes a token-refresh result on to an AccessTokenCallback. Tokens go through unchanged, and
 * each refresh error is mapped to the matching AccessTokenErrorCode and wrapped in an
 * AccessTokenException.
 */
package login.impl;

import com.snap.loginkit.exceptions.AccessTokenException;

import ii.TokenRefreshError;
import ii.TokenRefreshListener;
import ki.AccessTokenCallback;
import mi.AccessTokenErrorCode;

public final class AccessTokenListener implements TokenRefreshListener {
  public final AccessTokenCallback callback;

  public AccessTokenListener(AccessTokenCallback callback) {
    this.callback = callback;
  }

  @Override
  public final void onToken(String token) {
    this.callback.onToken(token);
  }

  @Override
  public final void onError(TokenRefreshError tokenRefreshError) {
    // This is the fallback for any refresh error the switch does not name; such a value falls to
    // default and is reported as UNKNOWN_ERROR.
    AccessTokenErrorCode errorCode = AccessTokenErrorCode.UNKNOWN_ERROR;
    switch (tokenRefreshError) {
      case BUSY:
        errorCode = AccessTokenErrorCode.BUSY;
        break;
      case NETWORK_ERROR:
        errorCode = AccessTokenErrorCode.NETWORK_ERROR;
        break;
      case NO_REFRESH_TOKEN:
        errorCode = AccessTokenErrorCode.NO_REFRESH_TOKEN;
        break;
      case REVOKED_SESSION:
        errorCode = AccessTokenErrorCode.REVOKED_SESSION;
        break;
      default:
        break;
    }
    this.callback.onError(new AccessTokenException(errorCode));
  }
}
