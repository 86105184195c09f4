/*
 * Position of one entry in a batch, as assigned by BatchPendingResult.Builder.add.
 */
package app.api.result;

public final class ResultToken<R extends Result> {
  public final int index;

  public ResultToken(int index) {
    this.index = index;
  }
}
