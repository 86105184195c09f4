package login.impl;

import androidx.annotation.NonNull;

import com.snap.loginkit.exceptions.FirebaseCustomTokenException;

import bi.OAuthApi;
import bi.OAuthErrorCode;
import ii.TokenRefresher;
import ki.ResultListener;
import mi.OAuthErrorDetail;
import javax.inject.Inject;

/**
 * The implementation of the callback which is given to a receiver of the
 * incoming OAuth result from the authorization flow.
 */
public final class OAuthCallback implements OAuthApi.Callback {
  private static final String TAG = "o";

  private final OAuthApi oauthApi;
  private final TokenRefresher refresher;
  private ResultListener listener;

  @Inject
  public OAuthCallback(@NonNull TokenRefresher refresher, @NonNull OAuthApi oauthApi) {
    this.refresher = refresher;
    this.oauthApi = oauthApi;
  }

  @Override
  public void onSuccess(@NonNull String token) {
    // Unregistering before notifying means each registration delivers at most one result.
    oauthApi.unregister(this);
    listener.onSuccess(token);
  }

  @Override
  public void onError(@NonNull OAuthErrorCode errorCode) {
    oauthApi.unregister(this);

    OAuthErrorDetail errorDetail = OAuthErrorDetail.UNKNOWN_ERROR;
    // Only two codes have their own detail; every other code is reported as UNKNOWN_ERROR.
    switch (errorCode) {
      case INVALID_OAUTH_RESPONSE:
        errorDetail = OAuthErrorDetail.AUTHORIZATION_FAILURE;
        break;
      case FIREBASE_CUSTOM_TOKEN_FETCH_FAILURE:
        errorDetail = OAuthErrorDetail.CUSTOM_TOKEN_FETCH_FAILURE;
        break;
      default:
        break;
    }

    String errorDescription = errorCode.errorDescription;
    if (errorDescription != null) {
      errorDetail.extras = errorDescription;
    }

    // Every error, whatever its code, reaches the listener as a FirebaseCustomTokenException.
    listener.onError(new FirebaseCustomTokenException(errorDetail));
  }

  /**
   * Sets the listener which will receive the result of the OAuth flow,
   * registers this callback and starts the refresher.
   */
  public void setListener(@NonNull ResultListener listener) {
    this.listener = listener;
    // Registers before starting the refresher, so this callback is in place once the flow begins.
    oauthApi.register(this);
    refresher.start();
  }
}
