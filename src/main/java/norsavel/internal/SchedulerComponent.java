package norsavel.internal;

import dagger.Component;

import java.util.concurrent.ScheduledExecutorService;

import norsavel.common.NetworkModule;
import norsavel.inject.Scope;

/**
 * Component that provides a {@link ScheduledExecutorService}.
 */
@Component(
        modules = NetworkModule.class)
@Scope
public interface SchedulerComponent {
  /**
   * Provides the executor for scheduling work on a background thread.
   */
  ScheduledExecutorService provideScheduledExecutor();
}
