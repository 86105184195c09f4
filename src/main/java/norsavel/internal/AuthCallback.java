/*
 * Turns the HTTP reply to a token request into a login outcome for an AuthRedirectHandler. A
 * successful response whose body parses into a complete AuthToken is saved and reported as a
 * grant; anything else is reported as a failure. Each outcome is passed to
 * AuthRedirectHandler.post as a Runnable.
 */
package norsavel.internal;

import com.snap.corekit.models.AuthToken;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class AuthCallback implements Callback {
  public final AuthRedirectHandler core;

  public AuthCallback(AuthRedirectHandler core) {
    this.core = core;
  }

  @Override
  public void onResponse(Call call, Response response) {
    if (response.isSuccessful()) {
      if (response.body() != null && response.body().charStream() != null) {
        AuthToken authToken = AuthRedirectHandler.getGson(core).fromJson(response.body()
            .charStream(), AuthToken.class);
        authToken.setLastUpdated(System.currentTimeMillis());
        // Only a complete token is stored and clears pendingRequest. A non-2xx status, a missing
        // body or an incomplete token falls through to SessionResetTask below.
        if (authToken.isComplete()) {
          core.tokenStore.saveToken(authToken);
          core.pendingRequest = null;
          core.authMetrics.record(metrics.AuthEvent.GRANT, true);
          AuthRedirectHandler.post(core, new TokenRefreshTask(this));
          response.close();
          return;
        }
      }
    }
    AuthRedirectHandler.post(core, new SessionResetTask(this));
    response.close();
  }

  @Override
  public void onFailure(Call call, IOException e) {
    AuthRedirectHandler.post(core, new SessionClearTask(this));
  }
}
