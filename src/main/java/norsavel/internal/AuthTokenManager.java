package norsavel.internal;

import com.snap.corekit.models.AuthToken;
import com.snap.corekit.security.SecureSharedPreferences;

import java.util.concurrent.TimeUnit;

import norsavel.common.Storage;

/** Manages an {@link AuthToken} that is saved to {@link Storage}. */
public final class AuthTokenManager {
  /** Secure storage location for the tokens. */
  public final SecureSharedPreferences secureStorage;
  /** Metadata storage for the tokens. */
  public final Storage storage;
  /** Represents the {@link AuthToken} that was last saved to or restored from {@link Storage}. */
  public volatile AuthToken authToken;

  /** Loads an existing {@link AuthToken} from local {@link Storage} if it exists. */
  public AuthTokenManager(SecureSharedPreferences secureSharedPreferences, Storage storage) {
    // Secure storage may be null. When it is null, only plain storage is used.
    this.secureStorage = secureSharedPreferences;
    this.storage = storage;
    // Get auth token from storage, it is stored by default without security so try and load that
    // first.
    authToken = (AuthToken) storage.get("auth_token", AuthToken.class);
    if (authToken == null && this.secureStorage != null) {
      authToken = secureStorage.get("auth_token", AuthToken.class);
    }
  }

  /** Clears the {@link AuthToken} both locally and in {@link Storage}. */
  public synchronized void clear() {
    // Both stores are cleared so that the constructor cannot reload the token later.
    authToken = null;
    if (secureStorage != null) {
      secureStorage.clearEntry("auth_token");
    }
    storage.clearEntry("auth_token");
  }

  /**
   * Saves an {@link AuthToken} to both the local cache and the {@link Storage}.
   *
   * @param token the auth token to save.
   */
  public synchronized void saveToken(AuthToken token) {
    // A token older than the cached one is ignored, so an out-of-order save cannot overwrite newer
    // data. Equal timestamps do replace it.
    if (authToken != null && authToken.getLastUpdated() > token.getLastUpdated()) {
      return;
    }

    authToken = token;
    // Tokens are always written to plain storage. The secure entry is then removed so that a later
    // fallback read cannot return an old copy.
    storage.put("auth_token", authToken);

    if (secureStorage != null) {
      // Scrub the secure storage
      secureStorage.clearEntry("auth_token");
    }
  }

  /**
   * @return the current valid auth token or null if it does not exist or is not valid and a new
   *     token must be fetched.
   */
  public synchronized String getValidAccessToken() {
    // A token expiring within five minutes counts as invalid. For example, one with four minutes
    // left returns null.
    if (authToken == null || authToken.isExpired() ||
            authToken.willBeExpiredAfter(TimeUnit.MINUTES.toMillis(5))) {
      return null;
    }

    return authToken.getAccessToken();
  }

  /**
   * @return true if the current auth token exists and is expired or about to expire; false if
   *     the token does not exist.
   */
  public synchronized boolean needsRefresh() {
    // With no token this returns false, whereas getValidAccessToken returns null in the same case.
    if (authToken == null) {
      return false;
    }

    // Uses the same five-minute window as getValidAccessToken, so whenever a token exists, a null
    // there pairs with true here.
    return authToken.isExpired() || authToken.willBeExpiredAfter(TimeUnit.MINUTES.toMillis(5));
  }

  /**
   * @param scope the scope to fetch data for.
   * @return true if the current access token covers the given scope.
   */
  public synchronized boolean hasScope(String scope) {
    return authToken != null && authToken.hasAccessToScope(scope);
  }

  /**
   * @return the current access token or null if there is no token.
   */
  public synchronized String getAccessToken() {
    return authToken == null ? null : authToken.getAccessToken();
  }

  /**
   * @return the current refresh token or null if there is no token.
   */
  public synchronized String getRefreshToken() {
    return authToken == null ? null : authToken.getRefreshToken();
  }

  /**
   * @return true if a token exists but the auth flow has not yet been completed.
   */
  public synchronized boolean isIncomplete() {
    return authToken != null && !authToken.isComplete();
  }
}
