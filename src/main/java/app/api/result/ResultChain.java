/*
 * Follow-up stage of a pending result: attach callbacks for the final outcome, or add another
 * transform with then.
 */
package app.api.result;

import androidx.annotation.NonNull;

public abstract class ResultChain<R extends Result> {
  public abstract void addCallback(@NonNull ResultCallbacks<? super R> callbacks);

  @NonNull
  public abstract <S extends Result> ResultChain<S> then(
      @NonNull ResultTransform<? super R, ? extends S> transform);
}
