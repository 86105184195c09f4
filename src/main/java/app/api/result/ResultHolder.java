/*
 * Mutable box for one result; getResult casts the stored value to T and returns null if nothing
 * was set.
 */
package app.api.result;

import androidx.annotation.NonNull;

public class ResultHolder<T extends Result> {
  public Result result;

  public ResultHolder() {}

  public ResultHolder(@NonNull T result) {
    this.result = result;
  }

  @NonNull
  public T getResult() {
    return (T) result;
  }

  public void setResult(@NonNull T result) {
    this.result = result;
  }
}
