/*
 * Dagger factory for LoginKitImpl. It holds one Provider per constructor argument, and on each get
 * it pulls a value from every provider and passes them to the constructor. newLoginKitImpl builds
 * the same object from ready values, and create is a static alternative to the constructor.
 */
package login.impl;

import android.content.Context;

import java.util.WeakHashMap;

import bi.BridgeApi;
import ii.StoryApi;
import ki.LoginListener;
import pi.SessionClient;
import qi.TokenManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

@DaggerGenerated
public final class LoginKitImplFactory implements Factory<LoginKitImpl> {
  /**
   * There is one provider per LoginKitImpl dependency, and none is read until get is called.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SessionClient> sessionClientProvider;

  private final Provider<StoryApi> storyApiProvider;

  private final Provider<BridgeApi> bridgeApiProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<WeakHashMap<LoginListener, Void>> weakMapProvider;

  private final Provider<OAuthCallback> oauthCallbackProvider;

  public LoginKitImplFactory(
      Provider<Context> contextProvider,
      Provider<SessionClient> sessionClientProvider,
      Provider<StoryApi> storyApiProvider,
      Provider<BridgeApi> bridgeApiProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<WeakHashMap<LoginListener, Void>> weakMapProvider,
      Provider<OAuthCallback> oauthCallbackProvider) {
    this.contextProvider = contextProvider;
    this.sessionClientProvider = sessionClientProvider;
    this.storyApiProvider = storyApiProvider;
    this.bridgeApiProvider = bridgeApiProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.weakMapProvider = weakMapProvider;
    this.oauthCallbackProvider = oauthCallbackProvider;
  }

  @Override
  public LoginKitImpl get() {
    // Nothing is cached here: each call asks every provider again and returns a new LoginKitImpl,
    // so any sharing depends on the providers themselves.
    return newLoginKitImpl(
        contextProvider.get(),
        sessionClientProvider.get(),
        storyApiProvider.get(),
        bridgeApiProvider.get(),
        tokenManagerProvider.get(),
        weakMapProvider.get(),
        oauthCallbackProvider.get());
  }

  /**
   * Performs no null checks; the values go straight to the constructor in the order received.
   */
  public static LoginKitImpl newLoginKitImpl(
      Context context,
      SessionClient sessionClient,
      StoryApi storyApi,
      BridgeApi bridgeApi,
      TokenManager tokenManager,
      WeakHashMap<LoginListener, Void> listeners,
      OAuthCallback oauthCallback) {
    return new LoginKitImpl(
        context, sessionClient, storyApi, bridgeApi, tokenManager, listeners, oauthCallback);
  }

  /**
   * Equivalent to calling the constructor with the same seven providers.
   */
  public static LoginKitImplFactory create(
      Provider<Context> contextProvider,
      Provider<SessionClient> sessionClientProvider,
      Provider<StoryApi> storyApiProvider,
      Provider<BridgeApi> bridgeApiProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<WeakHashMap<LoginListener, Void>> weakMapProvider,
      Provider<OAuthCallback> oauthCallbackProvider) {
    return new LoginKitImplFactory(
        contextProvider,
        sessionClientProvider,
        storyApiProvider,
        bridgeApiProvider,
        tokenManagerProvider,
        weakMapProvider,
        oauthCallbackProvider);
  }
}
