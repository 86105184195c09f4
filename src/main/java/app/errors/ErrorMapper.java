/*
 * Wraps RxJava sources so that any error they emit can be replaced with a mapped error before it
 * reaches subscribers.
 */
package app.errors;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import androidx.annotation.NonNull;

public interface ErrorMapper {
  @NonNull <T> Single<T> mapSingle(@NonNull Single<T> upstream);
  @NonNull Completable mapCompletable(@NonNull Completable upstream);
  @NonNull <T> Observable<T> mapObservable(@NonNull Observable<T> upstream);
}
