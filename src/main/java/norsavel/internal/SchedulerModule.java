/*
 * Component that exposes one shared ScheduledExecutorService; the constructor wires the provider,
 * so provideScheduledExecutor can be called straight away.
 */
package norsavel.internal;

import dagger.internal.DoubleCheck;

import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

public final class SchedulerModule implements norsavel.internal.SchedulerComponent {
  public final SchedulerModule self = this;

  public Provider<ScheduledExecutorService> executorProvider;

  public SchedulerModule() {
    initExecutor();
  }

  public final void initExecutor() {
    // DoubleCheck memoizes ExecutorProvider, which would otherwise create a new executor thread on
    // every call.
    this.executorProvider = DoubleCheck.provider(new ExecutorProvider());
  }

  @Override
  public ScheduledExecutorService provideScheduledExecutor() {
    return executorProvider.get();
  }
}
