package norsavel.internal;

import androidx.lifecycle.ProcessLifecycleOwner;

public final class RegisterLifecycleObserverTask implements Runnable {

  public final NorsaVelComponent component;

  public RegisterLifecycleObserverTask(NorsaVelComponent component) {
    this.component = component;
  }

  /**
   * Lifecycle observers must be added on the main thread, which is why NorsaVel posts this task to
   * the main handler rather than running it directly.
   */
  @Override
  public void run() {
    ProcessLifecycleOwner.get()
            .getLifecycle()
            .addObserver(component.getLifecycleObserver());
  }
}
