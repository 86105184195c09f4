package login.impl;

import android.content.Context;

import java.util.WeakHashMap;

import bi.BridgeApi;
import ii.StoryApi;
import ki.LoginListener;
import pi.SessionClient;
import qi.TokenManager;
import uk.e_2;
import uk.h_2;
import zl.c_2;

/**
 * Builds a LoginKitImpl from seven providers. Every provider is read on each get(), so every call
 * yields a new instance.
 */
@e_2
public final class LoginKitImplFactory implements h_2<LoginKitImpl> {
  private final c_2<Context> contextProvider;

  private final c_2<SessionClient> sessionClientProvider;

  private final c_2<StoryApi> storyApiProvider;

  private final c_2<BridgeApi> bridgeApiProvider;

  private final c_2<TokenManager> tokenManagerProvider;

  private final c_2<WeakHashMap<LoginListener, Void>> weakMapProvider;

  private final c_2<OAuthCallback> oauthCallbackProvider;

  public LoginKitImplFactory(
      c_2<Context> contextProvider,
      c_2<SessionClient> sessionClientProvider,
      c_2<StoryApi> storyApiProvider,
      c_2<BridgeApi> bridgeApiProvider,
      c_2<TokenManager> tokenManagerProvider,
      c_2<WeakHashMap<LoginListener, Void>> weakMapProvider,
      c_2<OAuthCallback> oauthCallbackProvider) {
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
    // The provider order follows the LoginKitImpl constructor. All seven parameter types differ,
    // so a misordered argument fails to compile.
    return newLoginKitImpl(
        contextProvider.get(),
        sessionClientProvider.get(),
        storyApiProvider.get(),
        bridgeApiProvider.get(),
        tokenManagerProvider.get(),
        weakMapProvider.get(),
        oauthCallbackProvider.get());
  }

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
   * The providers are only stored here; none is read until get() is called.
   */
  public static LoginKitImplFactory create(
      c_2<Context> contextProvider,
      c_2<SessionClient> sessionClientProvider,
      c_2<StoryApi> storyApiProvider,
      c_2<BridgeApi> bridgeApiProvider,
      c_2<TokenManager> tokenManagerProvider,
      c_2<WeakHashMap<LoginListener, Void>> weakMapProvider,
      c_2<OAuthCallback> oauthCallbackProvider) {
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
