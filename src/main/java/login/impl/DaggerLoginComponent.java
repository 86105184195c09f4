/*
 * Builds the login object graph on top of a parent NorsaVelComponent. Most getters hand back the
 * parent's objects after a null check. getLoginKit instead assembles a LoginKitImpl from storage,
 * a session client, a token manager, a listener map and an OAuth callback. The first five of these
 * come from SwitchingProviders wrapped in DoubleCheck, so each is built lazily on first use and
 * then reused for the life of this component.
 */
package login.impl;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import com.snap.corekit.NorsaVelAppLifecycleObserver;
import com.snap.corekit.metrics.models.KitPluginType;
import com.snap.corekit.metrics.models.OpMetric;
import com.snap.corekit.metrics.models.ServerEvent;
import com.snap.corekit.models.NorsaVelStorySnapView;

import java.util.Objects;
import java.util.WeakHashMap;

import ki.LoginKit;
import norsavel.internal.NorsaVelComponent;
import fi.Queue;
import gi.AuthorizationApi;
import bi.BridgeApi;
import bi.OAuthApi;
import ii.ServiceRegistry;
import ii.StoryApi;
import ii.TokenRefresher;
import ki.LoginListener;
import pi.SessionClient;
import pi.SessionClientFactory;
import pi.Storage;
import qi.TokenManager;
import qi.TokenManagerFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
public final class DaggerLoginComponent implements LoginComponent {

  /**
   * Parent graph that supplies every outside dependency; the pass-through getters ask it again on
   * each call.
   */
  private final NorsaVelComponent norsaVelComponent;

  /**
   * Same object as this; it is handed to each SwitchingProvider so that provider's get can call
   * back into the static methods below.
   */
  private final DaggerLoginComponent self = this;

  /**
   * Each of these provider fields is set once in initialize and yields a lazily built, memoized
   * object.
   */
  private Provider<Storage> storageProvider;

  private Provider<SessionClient> sessionClientProvider;

  private Provider<TokenManager> tokenManagerProvider;

  private Provider<WeakHashMap<LoginListener, Void>> weakMapProvider;

  private Provider<LoginKit> loginKitProvider;

  /**
   * Nothing is fetched here, so the order of assignment is free, and the first get comes only
   * after every field is set. For example, getLoginKit reaches provider 0, which pulls provider 1
   * (which itself pulls 2), then 3 and 4 as createLoginKitImpl evaluates its arguments.
   */
  private final void initialize(final NorsaVelComponent norsaVelComponent) {
    this.storageProvider = DoubleCheck.provider(new SwitchingProvider(this.self, 2));
    this.sessionClientProvider = DoubleCheck.provider(new SwitchingProvider(this.self, 1));
    this.tokenManagerProvider = DoubleCheck.provider(new SwitchingProvider(this.self, 3));
    this.weakMapProvider = DoubleCheck.provider(new SwitchingProvider(this.self, 4));
    this.loginKitProvider = DoubleCheck.provider(new SwitchingProvider(this.self, 0));
  }

  /**
   * Private, so callers go through builder(); initialize runs here so that no provider field is
   * read while it is still null.
   */
  private DaggerLoginComponent(final NorsaVelComponent norsaVelComponent) {
    this.norsaVelComponent = norsaVelComponent;
    this.initialize(norsaVelComponent);
  }

  /**
   * Each call builds a new TokenManager with its own OpMetricLogger; only the scoped
   * tokenManagerProvider limits it to one per component.
   */
  private TokenManager createTokenManager() {
    return TokenManagerFactory.create(Preconditions.checkNotNullFromComponent(this.norsaVelComponent.getStoryApi()), Preconditions.checkNotNullFromComponent(this.norsaVelComponent.getBridgeApi()), this.createMetricsLogger());
  }

  /**
   * Returns a fresh logger on every call, wrapping the parent's OpMetric queue.
   */
  private OpMetricLogger createMetricsLogger() {
    return new OpMetricLogger(Preconditions.checkNotNullFromComponent(this.norsaVelComponent.getOpMetrics()));
  }

  /**
   * Not scoped: each createLoginKitImpl call gets a new OAuthCallback built from the parent's
   * TokenRefresher and OAuthApi.
   */
  private OAuthCallback createOAuthCallback() {
    return new OAuthCallback(Preconditions.checkNotNullFromComponent(this.norsaVelComponent.getEventQueue()), Preconditions.checkNotNullFromComponent(this.norsaVelComponent.getMetricsApi()));
  }

  /**
   * Storage comes from the memoized provider, so every session client built here shares one
   * Storage.
   */
  private SessionClient createSessionClient() {
    return SessionClientFactory.create(this.storageProvider.get(), this.createMetricsLogger());
  }

  /**
   * Looks Storage up in the parent's ServiceRegistry through LoginModule; a null result throws
   * NullPointerException.
   */
  private Storage createStorage() {
    return StorageProviderFactory.provideStorage(Preconditions.checkNotNullFromComponent(this.norsaVelComponent.getEventApi()));
  }

  /**
   * Context and the story and bridge APIs come from the parent; the rest come from this
   * component's providers or from createOAuthCallback.
   */
  private LoginKitImpl createLoginKitImpl() {
    return new LoginKitImpl(Preconditions.checkNotNullFromComponent(this.norsaVelComponent.getContext()), this.sessionClientProvider.get(), Preconditions.checkNotNullFromComponent(this.norsaVelComponent.getStoryApi()), Preconditions.checkNotNullFromComponent(this.norsaVelComponent.getBridgeApi()), this.tokenManagerProvider.get(), this.weakMapProvider.get(), this.createOAuthCallback());
  }

  private LoginKit createLoginKit() {
    return LoginKitProviderFactory.provideLoginKit(this.createLoginKitImpl());
  }

  /**
   * Backed by DoubleCheck, so repeated calls return the same LoginKit.
   */
  @Override
  public LoginKit getLoginKit() {
    return this.loginKitProvider.get();
  }

  /**
   * This getter and those after it forward to the parent; checkNotNullFromComponent throws
   * NullPointerException if the parent returns null.
   */
  @Override
  public AuthorizationApi getAuthorizationApi() {
    return Preconditions.checkNotNullFromComponent(this.norsaVelComponent.getAuthorizationApi());
  }

  @Override
  public BridgeApi getBridgeApi() {
    return Preconditions.checkNotNullFromComponent(this.norsaVelComponent.getBridgeApi());
  }

  @Override
  public KitPluginType getPluginType() {
    return Preconditions.checkNotNullFromComponent(this.norsaVelComponent.getPluginType());
  }

  @Override
  public Handler getMainHandler() {
    return Preconditions.checkNotNullFromComponent(this.norsaVelComponent.getMainHandler());
  }

  @Override
  public StoryApi getStoryApi() {
    return Preconditions.checkNotNullFromComponent(this.norsaVelComponent.getStoryApi());
  }

  @Override
  public Queue<ServerEvent> getServerEvents() {
    return Preconditions.checkNotNullFromComponent(this.norsaVelComponent.getServerEvents());
  }

  @Override
  public ServiceRegistry getEventApi() {
    return Preconditions.checkNotNullFromComponent(this.norsaVelComponent.getEventApi());
  }

  @Override
  public String getClientId() {
    return Preconditions.checkNotNullFromComponent(this.norsaVelComponent.getClientId());
  }

  @Override
  public Context getContext() {
    return Preconditions.checkNotNullFromComponent(this.norsaVelComponent.getContext());
  }

  /**
   * The result is a primitive boolean, so no null check applies.
   */
  @Override
  public boolean isEnabled() {
    return this.norsaVelComponent.isEnabled();
  }

  @Override
  public Queue<NorsaVelStorySnapView> getStorySnapViews() {
    return Preconditions.checkNotNullFromComponent(this.norsaVelComponent.getStorySnapViews());
  }

  @Override
  public String getRedirectUrl() {
    return Preconditions.checkNotNullFromComponent(this.norsaVelComponent.getRedirectUrl());
  }

  @Override
  public OAuthApi getMetricsApi() {
    return Preconditions.checkNotNullFromComponent(this.norsaVelComponent.getMetricsApi());
  }

  @Override
  public com.google.gson.Gson getCoreApi() {
    return Preconditions.checkNotNullFromComponent(this.norsaVelComponent.getCoreApi());
  }

  @Override
  public Queue<OpMetric> getOpMetrics() {
    return Preconditions.checkNotNullFromComponent(this.norsaVelComponent.getOpMetrics());
  }

  @Override
  public TokenRefresher getEventQueue() {
    return Preconditions.checkNotNullFromComponent(this.norsaVelComponent.getEventQueue());
  }

  @Override
  public NorsaVelAppLifecycleObserver getLifecycleObserver() {
    return Preconditions.checkNotNullFromComponent(this.norsaVelComponent.getLifecycleObserver());
  }

  @Override
  public SharedPreferences getSharedPreferences() {
    return Preconditions.checkNotNullFromComponent(this.norsaVelComponent.getSharedPreferences());
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * This is the unscoped path used by SwitchingProvider id 0; calling it directly builds a new
   * LoginKit instead of returning the shared one.
   */
  public static LoginKit getLoginKit(final DaggerLoginComponent component) {
    return component.createLoginKit();
  }

  public static SessionClient getSessionClient(final DaggerLoginComponent component) {
    return component.createSessionClient();
  }

  public static Storage getStorage(final DaggerLoginComponent component) {
    return component.createStorage();
  }

  public static TokenManager getTokenManager(final DaggerLoginComponent component) {
    return component.createTokenManager();
  }

  public static final class Builder {
    private NorsaVelComponent norsaVelComponent;

    private Builder() {
    }

    @Deprecated
    public Builder loginModule(LoginModule loginModule) {
      Objects.requireNonNull(loginModule);
      return this;
    }

    /**
     * A null argument is rejected here with NullPointerException, not later at build time.
     */
    public Builder norsaVelComponent(NorsaVelComponent norsaVelComponent) {
      this.norsaVelComponent = Objects.requireNonNull(norsaVelComponent);
      return this;
    }

    /**
     * The parent must already have been set through norsaVelComponent(...).
     */
    public LoginComponent build() {
      // Throws IllegalStateException when the parent was never supplied.
      Preconditions.checkBuilderRequirement(norsaVelComponent, NorsaVelComponent.class);
      return new DaggerLoginComponent(norsaVelComponent);
    }
  }
}
