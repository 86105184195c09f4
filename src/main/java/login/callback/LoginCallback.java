package login.callback;

import androidx.annotation.NonNull;

import og.LoginResult;

/**
 * This callback provides the result of an attempt at logging in.
 */
public interface LoginCallback {
  /**
   * Called once the login attempt ends; both the user token and the result are annotated non-null.
   */
  void onResult(@NonNull String userToken, @NonNull LoginResult result);
}
