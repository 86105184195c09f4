/*
 * Dependency graph built with Dagger's DoubleCheck and DelegateFactory: the HTTP client, Gson,
 * preferences, the AuthRedirectHandler and the metric queues behind the interface methods. Most
 * bindings are DoubleCheck-wrapped ProviderFactory instances, so each is created on its first
 * get() and reused after that. The static provide methods take the component and build one object
 * from other providers and the KitConfig. The constructor runs initProviders before any getter can
 * be called, and some getters and helpers bypass the providers and build a fresh object on every
 * call.
 */
package norsavel.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.snap.corekit.NorsaVelAppLifecycleObserver;
import com.snap.corekit.metrics.models.KitPluginType;
import com.snap.corekit.security.SecureSharedPreferences;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Random;
import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class KitComponent2 implements norsavel.internal.NorsaVelComponent {
  /**
   * Handed to each ProviderFactory together with an integer id.
   */
  public final KitComponent2 self = this;

  /**
   * Source of the client id, redirect url, plugin type, enabled flag, custom token url and monitor
   * settings, and the factory for the auth handler, secure preferences and session monitor.
   */
  public final KitConfig kitConfig;

  public Provider<Context> context;

  public Provider<Gson> config;

  public Provider<SharedPreferences> preferences;

  public Provider<SecureSharedPreferences> securePreferences;

  public Provider<metrics.TokenStorage> sessionStore;

  public Provider<Handler> mainHandler;

  public Provider<loginstate.LoginStateNotifier> metricsDispatcher;

  public Provider<OkHttpClient> httpClient;

  public Provider<Cache> okHttpBuilder;

  /**
   * A DelegateFactory rather than a plain provider, so other bindings can hold it before its
   * delegate exists; get() before setDelegate fails.
   */
  public DelegateFactory<AuthRedirectHandler> authHolder;

  public Provider<Object> customTokenConfig;

  public Provider<network.ServiceFactory> retrofitBuilder;

  public Provider<network.CustomTokenService> customTokenService;

  public Provider<metrics.FirebaseTokenFetcher> apiConfig;

  public Provider<queues.MetricsApi> apiService;

  public Provider<metrics.ServerEventStore> tokenProvider;

  public Provider<ScheduledExecutorService> executor;

  public Provider<Object> timeProvider;

  public Provider<queues.MetricQueue> refreshWorker;

  public Provider<metrics.OpMetricStore> sessionApi;

  public Provider<queues.MetricQueue> authWorker;

  public Provider<queues.SnapViewPublisher> tokenRequest;

  public Provider<login.LoginService> loginService;

  public Provider<login.LoginRepository> loginStore;

  public Provider<tokenapi.TokenService> tokenApi;

  public Provider<metrics.KitEventStore> tokenManager;

  public Provider<queues.MetricQueue> refreshScheduler;

  public Provider<metrics.SessionMonitor> sessionMonitor;

  public Provider<NorsaVelAppLifecycleObserver> lifecycleObserver;

  public KitComponent2(KitConfig kitConfig) {
    this.kitConfig = kitConfig;
    initProviders();
  }

  /**
   * DoubleCheck only wraps each factory: nothing is built until the first get(), after which the
   * same instance is returned.
   */
  public final void initProviders() {
    this.context = DoubleCheck.provider(new ProviderFactory(self, 0));
    this.config = DoubleCheck.provider(new ProviderFactory(self, 1));
    this.preferences = DoubleCheck.provider(new ProviderFactory(self, 4));
    this.securePreferences = DoubleCheck.provider(new ProviderFactory(self, 3));
    this.sessionStore = DoubleCheck.provider(new ProviderFactory(self, 5));
    this.mainHandler = DoubleCheck.provider(new ProviderFactory(self, 7));
    this.metricsDispatcher = DoubleCheck.provider(new ProviderFactory(self, 6));
    this.httpClient = DoubleCheck.provider(new ProviderFactory(self, 8));
    this.okHttpBuilder = DoubleCheck.provider(new ProviderFactory(self, 12));
    // Created empty before the providers assigned after it, since provideFirebaseClient and
    // provideSessionManager read authHolder; its delegate is attached further down.
    this.authHolder = new DelegateFactory<>();
    this.customTokenConfig = DoubleCheck.provider(new ProviderFactory(self, 13));
    this.retrofitBuilder = DoubleCheck.provider(new ProviderFactory(self, 11));
    this.customTokenService = DoubleCheck.provider(new ProviderFactory(self, 10));
    this.apiConfig = DoubleCheck.provider(new ProviderFactory(self, 9));
    this.apiService = DoubleCheck.provider(new ProviderFactory(self, 16));
    this.tokenProvider = DoubleCheck.provider(new ProviderFactory(self, 15));
    this.executor = DoubleCheck.provider(new ProviderFactory(self, 17));
    this.timeProvider = DoubleCheck.provider(new ProviderFactory(self, 18));
    this.refreshWorker = DoubleCheck.provider(new ProviderFactory(self, 14));
    this.sessionApi = DoubleCheck.provider(new ProviderFactory(self, 20));
    this.authWorker = DoubleCheck.provider(new ProviderFactory(self, 19));
    // Attaches the real provider, memoized, to the placeholder; from here on authHolder.get()
    // returns one shared AuthRedirectHandler.
    DelegateFactory.setDelegate(this.authHolder, DoubleCheck.provider(new ProviderFactory(self, 2)));
    this.tokenRequest = DoubleCheck.provider(new ProviderFactory(self, 21));
    this.loginService = DoubleCheck.provider(new ProviderFactory(self, 25));
    this.loginStore = DoubleCheck.provider(new ProviderFactory(self, 24));
    this.tokenApi = DoubleCheck.provider(new ProviderFactory(self, 28));
    this.tokenManager = DoubleCheck.provider(new ProviderFactory(self, 27));
    this.refreshScheduler = DoubleCheck.provider(new ProviderFactory(self, 26));
    this.sessionMonitor = DoubleCheck.provider(new ProviderFactory(self, 23));
    this.lifecycleObserver = DoubleCheck.provider(new ProviderFactory(self, 22));
  }

  @Override
  public final Context getContext() {
    return context.get();
  }

  @Override
  public final Gson getCoreApi() {
    return config.get();
  }

  @Override
  public final String getClientId() {
    // The client id goes through ClientIdModule on every call rather than being stored.
    return ClientIdModule.provideClientId(kitConfig);
  }

  @Override
  public final String getRedirectUrl() {
    // checkNotNullFromProvides throws a NullPointerException when no redirect url was configured.
    return Preconditions.checkNotNullFromProvides(kitConfig.redirectUrl);
  }

  @Override
  public final network.ServiceFactory getEventApi() {
    return retrofitBuilder.get();
  }

  @Override
  public final kitinfo.KitInfo getAuthorizationApi() {
    // Not cached: each call builds a new KitInfo from kitConfig, and the plugin type must be
    // non-null.
    return new kitinfo.KitInfo(ClientIdModule.provideClientId(kitConfig), Preconditions.checkNotNullFromProvides(kitConfig.kitPluginType), kitConfig.enabled);
  }

  @Override
  public final loginstate.LoginStateCallbacks getMetricsApi() {
    // getMetricsApi and getBridgeApi return the same memoized LoginStateNotifier under two
    // interfaces.
    return Preconditions.checkNotNullFromProvides(metricsDispatcher.get());
  }

  @Override
  public final loginstate.FirebaseStateCallbacks getBridgeApi() {
    return Preconditions.checkNotNullFromProvides(metricsDispatcher.get());
  }

  @Override
  public final KitPluginType getPluginType() {
    return Preconditions.checkNotNullFromProvides(kitConfig.kitPluginType);
  }

  @Override
  public final boolean isEnabled() {
    return kitConfig.enabled;
  }

  @Override
  public final network.AuthTokenManager getStoryApi() {
    // getStoryApi and getEventQueue both expose the single AuthRedirectHandler held by authHolder.
    return Preconditions.checkNotNullFromProvides(authHolder.get());
  }

  @Override
  public final network.LoginStateController getEventQueue() {
    return Preconditions.checkNotNullFromProvides(authHolder.get());
  }

  @Override
  public final queues.MetricQueue getStorySnapViews() {
    // Unlike the other queue getters this one is not memoized here; every call goes through
    // SnapViewQueues.create with the shared publisher, executor and time provider.
    return queues.SnapViewQueues.create(tokenRequest.get(), executor.get(), timeProvider.get());
  }

  @Override
  public final queues.MetricQueue getServerEvents() {
    // getServerEvents and getOpMetrics return memoized queues, so repeated calls share one
    // instance.
    return refreshWorker.get();
  }

  @Override
  public final queues.MetricQueue getOpMetrics() {
    return authWorker.get();
  }

  @Override
  public final NorsaVelAppLifecycleObserver getLifecycleObserver() {
    return lifecycleObserver.get();
  }

  @Override
  public final Handler getMainHandler() {
    return mainHandler.get();
  }

  @Override
  public final SharedPreferences getSharedPreferences() {
    return preferences.get();
  }

  @Override
  public final void inject(AuthRedirectActivity target) {
    // Field injection; the activity receives the same handler the getters return.
    target.redirectHandler = authHolder.get();
  }

  public static KitConfig provideKitConfig(KitComponent2 proxyObject) {
    return proxyObject.kitConfig;
  }

  public static AuthRedirectHandler provideCoreKit(KitComponent2 proxyObject) {
    // The three DoubleCheck.lazy arguments defer building the token fetcher and the two metric
    // queues until the handler first asks for them, while the other inputs are obtained now.
    return Preconditions.checkNotNullFromProvides(proxyObject.kitConfig
        .createAuthHandler(proxyObject.securePreferences.get(), proxyObject.sessionStore.get(), proxyObject.metricsDispatcher.get(), proxyObject.httpClient.get(), DoubleCheck.lazy(proxyObject.apiConfig), proxyObject.config.get(), DoubleCheck.lazy(proxyObject.refreshWorker), new metrics.KitInfoProvider(proxyObject.getAuthorizationApi()), DoubleCheck.lazy(proxyObject.authWorker)));
  }

  public static SecureSharedPreferences provideSecurePreferences(KitComponent2 proxyObject) {
    return proxyObject.kitConfig
        .createSecurePreferences(proxyObject.config.get(), proxyObject.preferences.get());
  }

  public static loginstate.LoginStateNotifier provideMetricsDispatcher(KitComponent2 proxyObject) {
    return new loginstate.LoginStateNotifier(proxyObject.mainHandler.get());
  }

  public static network.ServiceFactory provideFirebaseClient(KitComponent2 proxyObject) {
    // Reads authHolder, so this must not run before the handler's delegate is set; the shared Gson
    // goes both to the factory and to the request interceptor.
    return network.ServiceFactories.create(proxyObject.okHttpBuilder.get(), proxyObject.config.get(), new network.RequestInterceptor(proxyObject.authHolder.get(), proxyObject.metricsDispatcher.get(), ClientIdModule.provideClientId(proxyObject.kitConfig), proxyObject.config.get()), proxyObject.customTokenConfig.get());
  }

  public static network.CustomTokenService provideCustomTokenService(KitComponent2 proxyObject) {
    KitConfig kitConfig = proxyObject.kitConfig;
    network.ServiceFactory serviceFactory = proxyObject.retrofitBuilder.get();
    // isEmpty covers both null and an empty url. Otherwise a url ending in "/v1" is passed on as
    // "/v1/", and one already ending in a slash is passed unchanged.
    if (TextUtils.isEmpty(kitConfig.customTokenUrl)) {
      throw new IllegalStateException("Firebase Extension custom token url must be set!");
    }
    // The custom token service needs a base url that ends with a slash.
    return Preconditions.checkNotNullFromProvides(kitConfig.customTokenUrl.endsWith("/")
        ? serviceFactory.createCustomTokenService(kitConfig.customTokenUrl, network.CustomTokenService.class)
        : serviceFactory.createCustomTokenService(kitConfig.customTokenUrl.concat("/"), network.CustomTokenService.class));
  }

  public static metrics.FirebaseTokenFetcher provideSessionClient(KitComponent2 proxyObject) {
    return new metrics.FirebaseTokenFetcher(proxyObject.customTokenService.get(), proxyObject.config.get());
  }

  public static queues.MetricsApi provideApiService(KitComponent2 proxyObject) {
    // provideApiService, provideLoginService and provideAuthService all build their service from
    // retrofitBuilder against the same fixed base url.
    return Preconditions.checkNotNullFromProvides(proxyObject.retrofitBuilder.get()
        .createMetricsService("https://api.norsavel.com", queues.MetricsApi.class));
  }

  public static metrics.TokenStorage provideTokenStorage(KitComponent2 proxyObject) {
    // Token storage uses the plain SharedPreferences and the shared Gson, not the secure
    // preferences.
    return Preconditions.checkNotNullFromProvides(new metrics.TokenStorage(proxyObject.preferences.get(), proxyObject.config.get()));
  }

  public static queues.MetricQueue provideWorkScheduler(KitComponent2 proxyObject) {
    // Op metric queue over the sessionApi store, sharing the executor and time provider with the
    // other queues.
    return queues.OpMetricQueues.create(proxyObject.sessionApi.get(), proxyObject.executor.get(), proxyObject.timeProvider.get());
  }

  public static queues.SnapViewPublisher provideTokenRequest(KitComponent2 proxyObject) {
    // Gets a fresh EventSerializer from provideSessionConfig rather than a shared one.
    return new queues.SnapViewPublisher(proxyObject.preferences.get(), proxyObject.apiService.get(), proxyObject.provideSessionConfig(), ClientIdModule.provideClientId(proxyObject.kitConfig));
  }

  public static Object provideWorker(KitComponent2 proxyObject) {
    // Returned as Object and built from the application context and the shared executor.
    return queues.PublishSchedulers.create(proxyObject.context.get(), proxyObject.executor.get());
  }

  public static metrics.OpMetricStore provideSessionRefresher(KitComponent2 proxyObject) {
    return new metrics.OpMetricStore(proxyObject
        .preferences.get(), proxyObject.apiService.get(), proxyObject.provideSessionConfig());
  }

  public static metrics.SessionMonitor provideSessionManager(KitComponent2 proxyObject) {
    // A new SessionIdStore and Random are built on each call, and monitorSettings must be
    // non-null.
    return Preconditions.checkNotNullFromProvides(proxyObject.kitConfig
        .createSessionMonitor(proxyObject.loginStore.get(), new metrics.SessionIdStore(proxyObject.preferences.get(), Preconditions.checkNotNullFromProvides(new Random())), proxyObject.refreshScheduler.get(), proxyObject.authHolder.get(), Preconditions.checkNotNullFromProvides(proxyObject.kitConfig.monitorSettings)));
  }

  public static login.LoginRepository provideLoginRepository(KitComponent2 proxyObject) {
    return new login.LoginRepository(proxyObject
        .loginService.get(), proxyObject.preferences.get());
  }

  public static login.LoginService provideLoginService(KitComponent2 proxyObject) {
    return Preconditions.checkNotNullFromProvides(proxyObject.retrofitBuilder.get()
        .createLoginService("https://api.norsavel.com", login.LoginService.class));
  }

  public static queues.MetricQueue provideRequestWorker(KitComponent2 proxyObject) {
    // Queue over the kit event store held by tokenManager, on the same shared executor.
    return queues.KitEventQueues.create(proxyObject.tokenManager.get(), proxyObject.executor.get(), proxyObject.timeProvider.get());
  }

  public static metrics.KitEventStore provideTokenManager(KitComponent2 proxyObject) {
    // createSessionCache gives this store its own freshly loaded SessionCache.
    return metrics.KitEventStores.create(proxyObject
        .loginStore.get(), proxyObject.preferences.get(), proxyObject.createSessionCache(), proxyObject.tokenApi.get(), proxyObject.provideSessionConfig());
  }

  public static tokenapi.TokenService provideAuthService(KitComponent2 proxyObject) {
    return Preconditions.checkNotNullFromProvides(proxyObject.retrofitBuilder.get()
        .createTokenService("https://api.norsavel.com", tokenapi.TokenService.class));
  }

  public static metrics.ServerEventReporter provideServerEventReporter(KitComponent2 proxyObject) {
    // Builds its own SessionCache and its own queue through ServerEventQueues.create; the queue
    // reads from the store held by tokenProvider and runs on the shared executor.
    metrics.SessionCache sessionCache = proxyObject.createSessionCache();
    queues.ServerEventQueue queue = queues.ServerEventQueues.create(proxyObject.tokenProvider.get(), proxyObject.executor.get(), proxyObject.timeProvider.get());
    return new metrics.ServerEventReporter(sessionCache, queue);
  }

  public static queues.MetricQueue provideServerEventQueue(KitComponent2 proxyObject) {
    return queues.ServerEventQueues.create(proxyObject.tokenProvider.get(), proxyObject.executor.get(), proxyObject.timeProvider.get());
  }

  public static metrics.ServerEventStore provideSessionRepository(KitComponent2 proxyObject) {
    return new metrics.ServerEventStore(proxyObject
        .preferences.get(), proxyObject.createSessionCache(), proxyObject.apiService.get(), proxyObject.provideSessionConfig());
  }

  public static Object provideCustomTokenConfig(KitComponent2 proxyObject) {
    // Returned as Object; the interceptor carries the client id from kitConfig.
    return new network.ClientIdInterceptor(ClientIdModule.provideClientId(proxyObject.kitConfig));
  }

  public static NorsaVelAppLifecycleObserver provideLifecycleObserver(KitComponent2 proxyObject) {
    // The observer wraps the memoized SessionMonitor, so building it also builds the session
    // monitor and its inputs.
    return Preconditions.checkNotNullFromProvides(new NorsaVelAppLifecycleObserver(proxyObject.sessionMonitor.get()));
  }

  /**
   * Creates new instance of session cache.
   */
  public final metrics.SessionCache createSessionCache() {
    // Not memoized: each caller gets a separate cache, and load() runs before it is returned, so
    // callers receive an already loaded cache.
    metrics.SessionCache sessionCache = new metrics.SessionCache(preferences.get());
    sessionCache.load();
    return Preconditions.checkNotNullFromProvides(sessionCache);
  }

  public final metrics.EventSerializer provideSessionConfig() {
    // A new serializer on each call, all wrapping the single shared Gson.
    return new metrics.EventSerializer(config.get());
  }

  public static ComponentBuilder builder() {
    return new ComponentBuilder();
  }
}
