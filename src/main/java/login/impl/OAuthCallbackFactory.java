/*
 * Dagger factory for OAuthCallback. Each get fetches a TokenRefresher and an OAuthApi from the
 * providers and returns a new callback, with no caching. The new callback has no listener until
 * setListener is called.
 */
package login.impl;

import bi.OAuthApi;
import ii.TokenRefresher;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

@DaggerGenerated
public final class OAuthCallbackFactory implements Factory<OAuthCallback> {
  private final Provider<TokenRefresher> refresherProvider;

  private final Provider<OAuthApi> oauthApiProvider;

  public OAuthCallbackFactory(
      Provider<TokenRefresher> refresherProvider, Provider<OAuthApi> oauthApiProvider) {
    this.refresherProvider = refresherProvider;
    this.oauthApiProvider = oauthApiProvider;
  }

  @Override
  public OAuthCallback get() {
    return newOAuthCallback(refresherProvider.get(), oauthApiProvider.get());
  }

  public static OAuthCallback newOAuthCallback(TokenRefresher refresher, OAuthApi oauthApi) {
    // Arguments follow the OAuthCallback constructor order: the refresher first, then the OAuth
    // API.
    return new OAuthCallback(refresher, oauthApi);
  }

  public static OAuthCallbackFactory create(
      Provider<TokenRefresher> refresherProvider, Provider<OAuthApi> oauthApiProvider) {
    return new OAuthCallbackFactory(refresherProvider, oauthApiProvider);
  }
}
