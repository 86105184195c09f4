/*
 * Abstracts the app's sign-in state and its sign-in and sign-out requests, all as RxJava types,
 * plus a synchronous reset.
 */
package app.auth;

import android.app.Activity;

import io.reactivex.Completable;
import io.reactivex.Single;

import androidx.annotation.NonNull;

public interface AuthGate {

  @NonNull
  Single<Boolean> isSignedIn();

  @NonNull
  Completable requestSignIn(@NonNull Activity activity);

  @NonNull
  Completable requestSignOut(@NonNull Activity activity);

  void reset();
}
