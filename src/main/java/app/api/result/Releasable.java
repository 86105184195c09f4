/*
 * Holds resources that release frees; ResultCallbacks calls it on failed results.
 */
package app.api.result;

public interface Releasable {
  void release();
}
