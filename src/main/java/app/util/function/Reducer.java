/*
 * Folds a result into an input and returns the next input, which may be null.
 */
package app.util.function;

import androidx.annotation.Nullable;

public interface Reducer<TInput, TResult> {
  @Nullable
  TInput reduce(TInput input, TResult result);
}
