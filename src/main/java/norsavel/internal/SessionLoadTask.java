/*
 * AsyncTask that runs AuthRedirectHandler.refreshAccessToken off the main thread and discards its
 * result.
 */
package norsavel.internal;

import android.os.AsyncTask;

import java.lang.ref.WeakReference;

public final class SessionLoadTask extends AsyncTask<Void, Void, Void> {
  /**
   * Weak so a pending task does not keep the handler alive; if it has been collected by the time
   * the task runs, nothing happens.
   */
  public final WeakReference<AuthRedirectHandler> coreRef;

  public SessionLoadTask(AuthRedirectHandler core) {
    this.coreRef = new WeakReference<>(core);
  }

  @Override
  protected Void doInBackground(Void... voids) {
    final AuthRedirectHandler core = coreRef.get();
    if (core != null) {
      core.refreshAccessToken();
    }
    return null;
  }
}
