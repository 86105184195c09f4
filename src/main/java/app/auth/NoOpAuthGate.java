/*
 * Implements AuthGate without doing any work, so callers get completed or fixed results without an
 * authentication backend.
 */
package app.auth;

import android.app.Activity;

import io.reactivex.Completable;
import io.reactivex.Single;

import androidx.annotation.NonNull;

public final class NoOpAuthGate implements AuthGate {

  @NonNull
  @Override
  public Single<Boolean> isSignedIn() {
    // Always reports signed out, even after requestSignIn completes.
    return Single.just(false);
  }

  @NonNull
  @Override
  public Completable requestSignIn(@NonNull Activity activity) {
    return Completable.complete();
  }

  @NonNull
  @Override
  public Completable requestSignOut(@NonNull Activity activity) {
    return Completable.complete();
  }

  @Override
  public void reset() {
      // no-op
  }
}
