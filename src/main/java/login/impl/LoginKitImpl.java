/*
 * Implements the LoginKit entry points and fans login events out to listeners. Both start and
 * createView register this object with the BridgeApi. After that, the bridge callbacks
 * (onStateChanged, onCancel, onResume) and token refreshes are passed first to the single, weakly
 * held start listener and then to a copy of the weak listener set. Token, session and login-state
 * queries go to StoryApi, event logging to SessionClient, and OAuth results to OAuthCallback.
 */
package login.impl;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.snap.corekit.models.NorsaVelFeatureOptions;
import com.snap.loginkit.exceptions.LoginException;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.WeakHashMap;

import bi.BridgeApi;
import ii.StoryApi;
import ki.AccessTokenCallback;
import ki.EventParams;
import ki.LoginEvent;
import ki.LoginKit;
import ki.LoginListener;
import ki.LoginOptions;
import ki.LoginStartListener;
import ki.R;
import ki.ResultListener;
import mi.LoginErrorCode;
import pi.SessionClient;
import qi.TokenManager;
import javax.inject.Inject;

/**
 * This is the implementation of the LoginKit public facading interface.
 */
public final class LoginKitImpl implements
    LoginKit,
    BridgeApi.Listener,
    BridgeApi.ResultListener {
  private final Context context;
  private final TokenManager tokenManager;
  private final BridgeApi bridgeApi;
  private final StoryApi storyApi;
  private final SessionClient sessionClient;
  /**
   * Keys are the listeners and every value is null; because keys are weak, a listener with no
   * other strong reference can vanish without removeListener being called.
   */
  @VisibleForTesting public final WeakHashMap<LoginListener, Void> listeners;
  private final OAuthCallback oauthCallback;
  /**
   * This is null until start is first called, and each start replaces it; its referent may be
   * cleared by garbage collection, so every read checks both the reference and what it holds.
   */
  @VisibleForTesting public WeakReference<LoginStartListener> startListener;

  @Inject
  public LoginKitImpl(
      @NonNull Context context,
      @NonNull SessionClient sessionClient,
      @NonNull StoryApi storyApi,
      @NonNull BridgeApi bridgeApi,
      @NonNull TokenManager tokenManager,
      @NonNull WeakHashMap<LoginListener, Void> listeners,
      @NonNull OAuthCallback oauthCallback) {
    this.context = context;
    this.sessionClient = sessionClient;
    this.storyApi = storyApi;
    this.bridgeApi = bridgeApi;
    this.tokenManager = tokenManager;
    this.listeners = listeners;
    this.oauthCallback = oauthCallback;
  }

  /**
   * Only profileLinkEnabled is copied into the new feature options.
   */
  private static NorsaVelFeatureOptions buildOptions(@NonNull LoginOptions loginOptions) {
    NorsaVelFeatureOptions options = new NorsaVelFeatureOptions();
    options.profileLinkEnabled = loginOptions.profileLinkEnabled;
    return options;
  }

  @Override
  public void onStateChanged() {

    // Loops over a copy, so a listener may add or remove listeners during its callback without a
    // ConcurrentModificationException.
    for (LoginListener listener : copyListeners()) {
      listener.onStateChanged();
    }
  }

  @Override
  @NonNull
  public String getVersion() {
    return BuildConfig.VERSION_NAME;
  }

  @Override
  @NonNull
  public View createView(@NonNull ViewGroup container, @NonNull LoginOptions loginOptions) {
    LayoutInflater inflater = LayoutInflater.from(context);
    // With attachToRoot false, the view is not attached yet; it is added to the container only
    // after the token manager is attached and the bridge listeners are registered.
    View view = inflater.inflate(R.layout.loginView, container, false);

    tokenManager.attachView(view, buildOptions(loginOptions));
    bridgeApi.addListener(this);
    bridgeApi.addResultListener(this);
    container.addView(view);

    return view;
  }

  @Override
  @NonNull
  public View createView(@NonNull ViewGroup container) {
    return createView(container, new LoginOptions());
  }

  @Override
  public void fetchAccessToken(@NonNull AccessTokenCallback callback) {
    // A cached token is delivered synchronously; otherwise the request is asynchronous, and
    // AccessTokenListener turns any refresh error into an AccessTokenException.
    String token = storyApi.getAccessToken();
    if (token != null) {
      callback.onToken(token);
    } else {
      storyApi.requestToken(new AccessTokenListener(callback));
    }
  }

  @Override
  public void refreshToken() {
    // The result goes to the start listener and then to all registered listeners, with any error
    // reported as UNKNOWN_ERROR.
    fetchAccessToken(new AccessTokenDispatcher(this));
  }

  @Override
  public void onCancel() {
    // A cancelled flow is reported as AUTHORIZATION_FAILURE, to the start listener first and then
    // to the others.
    LoginException loginException = new LoginException(LoginErrorCode.AUTHORIZATION_FAILURE);

    LoginStartListener current = startListener != null ? startListener.get() : null;
    if (current != null) {
      current.onError(loginException);
    }

    for (LoginListener listener : copyListeners()) {
      listener.onError(loginException);
    }
  }

  @Override
  public void onResume() {

    LoginStartListener current = this.startListener != null ? this.startListener.get() : null;
    if (current != null) {
      current.onStart();
    }

    for (LoginListener listener : copyListeners()) {
      listener.onStart();
    }
  }

  @Override
  public void start(@NonNull LoginStartListener listener, @NonNull LoginOptions loginOptions) {
    // The bridge listeners are registered before startLogin so that results of this login attempt
    // reach this object.
    startListener = new WeakReference<>(listener);

    bridgeApi.addListener(this);
    bridgeApi.addResultListener(this);
    storyApi.startLogin(buildOptions(loginOptions));
  }

  @Override
  public void start(@NonNull LoginStartListener listener) {
    start(listener, new LoginOptions());
  }

  @NonNull
  private Collection<LoginListener> copyListeners() {
    Collection<LoginListener> clone = new ArrayList<>(listeners.keySet());
    return clone;
  }

  // Snapshot of the registered listeners for callers outside this class.
  public static Collection<LoginListener> listenersOf(LoginKitImpl loginKitImpl) {
    return loginKitImpl.copyListeners();
  }

  @Override
  public void addListener(@NonNull LoginListener listener) {
    // The value is null; adding a listener that is already registered leaves the set unchanged.
    this.listeners.put(listener, null);
  }

  @Override
  public void removeListener(@NonNull LoginListener listener) {
    this.listeners.remove(listener);
  }

  @Override
  public void setListener(@NonNull ResultListener listener) {
    // OAuthCallback also registers itself with the OAuth API and starts the refresher, so this
    // call does more than store the listener.
    oauthCallback.setListener(listener);
  }

  @Override
  public boolean isLoggedIn() {
    return storyApi.isLoggedIn();
  }

  @Override
  public void clearSession() {
    storyApi.clearSession();
  }

  @Override
  public void logEvent(@NonNull LoginEvent event, @NonNull EventParams paramsNCore) {
    // Only the event's name is passed on, together with the caller's parameters.
    sessionClient.logEvent(event.getName(), paramsNCore);
  }
}
