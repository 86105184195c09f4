package login.impl;

import bi.OAuthApi;
import ii.TokenRefresher;
import uk.e_2;
import uk.h_2;
import zl.c_2;

/**
 * Builds an OAuthCallback from two providers. Each get() returns a new callback.
 */
@e_2
public final class OAuthCallbackFactory implements h_2<OAuthCallback> {
  private final c_2<TokenRefresher> refresherProvider;

  private final c_2<OAuthApi> oauthApiProvider;

  public OAuthCallbackFactory(
      c_2<TokenRefresher> refresherProvider, c_2<OAuthApi> oauthApiProvider) {
    this.refresherProvider = refresherProvider;
    this.oauthApiProvider = oauthApiProvider;
  }

  @Override
  public OAuthCallback get() {
    return newOAuthCallback(refresherProvider.get(), oauthApiProvider.get());
  }

  /**
   * Argument order is refresher first, then the API, matching the OAuthCallback constructor.
   */
  public static OAuthCallback newOAuthCallback(TokenRefresher refresher, OAuthApi oauthApi) {
    return new OAuthCallback(refresher, oauthApi);
  }

  public static OAuthCallbackFactory create(
      c_2<TokenRefresher> refresherProvider, c_2<OAuthApi> oauthApiProvider) {
    return new OAuthCallbackFactory(refresherProvider, oauthApiProvider);
  }
}
