/*
 * Receives the result of a custom token fetch for an AuthRedirectHandler and records a
 * FIREBASE_TOKEN_GRANT metric for it. A non-empty token is then passed to
 * AuthRedirectHandler.handleCustomToken; otherwise a login failure is reported through
 * onFirebaseLoginFailed.
 */
package norsavel.internal;

import android.text.TextUtils;

public final class FirebaseTokenCallback implements network.CustomTokenCallback {
  public final AuthRedirectHandler core;

  public FirebaseTokenCallback(AuthRedirectHandler core) {
    this.core = core;
  }

  @Override
  @SuppressWarnings("synthetic-access")
  public void onSuccess(Object result) {
    // The result is cast to String, so a non-String result throws ClassCastException here.
    String token = (String) result;
    if (TextUtils.isEmpty(token)) {
      AuthRedirectHandler.getAuthMetrics(core
          ).record(metrics.AuthEvent.FIREBASE_TOKEN_GRANT, false);
      loginstate.LoginError event = loginstate.LoginError.FIREBASE_CUSTOM_TOKEN_FETCH_FAILURE;
      // The description is written onto the object held in the static LoginError field, so later
      // reads of that field see this text until it is set again.
      event.errorDescription = "Token fetch request succeeded but response Token is Null or Empty";
      core.onFirebaseLoginFailed(event);
    } else {
      AuthRedirectHandler.getAuthMetrics(core)
          .record(metrics.AuthEvent.FIREBASE_TOKEN_GRANT, true);
      AuthRedirectHandler.handleCustomToken(core, token);
    }
  }

  @Override
  @SuppressWarnings("synthetic-access")
  public void onFailure(boolean isTokenRequestSuccessful, int httpStatusCode,
      String httpStatusDescription) {
    AuthRedirectHandler.getAuthMetrics(core).record(metrics.AuthEvent.FIREBASE_TOKEN_GRANT, false);
    loginstate.LoginError event = loginstate.LoginError.FIREBASE_CUSTOM_TOKEN_FETCH_FAILURE;
    event.errorDescription = httpStatusDescription;
    core.onFirebaseLoginFailed(event);
  }
}
