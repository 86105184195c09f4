/*
 * Runs on the main thread to remove the shared instance's lifecycle observer, then clears that
 * instance.
 */
package norsavel.internal;

import androidx.lifecycle.ProcessLifecycleOwner;

public final class RemoveLifecycleObserverTask implements Runnable {
  @Override
  public void run() {
    ProcessLifecycleOwner.get()
            .getLifecycle()
            .removeObserver(NorsaVel.instance.component.getLifecycleObserver());
    NorsaVel.instance = null;
  }
}
