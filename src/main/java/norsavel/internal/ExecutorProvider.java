/*
 * Supplies a ScheduledExecutorService for injection; each get() builds a new single-threaded
 * executor, so sharing one depends on the caller memoizing it, as SchedulerModule does with
 * DoubleCheck.
 */
package norsavel.internal;

import dagger.internal.Preconditions;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

public final class ExecutorProvider implements Provider<ScheduledExecutorService> {
  @Override
  public ScheduledExecutorService get() {
    return Preconditions.checkNotNullFromProvides(Executors.newSingleThreadScheduledExecutor());
  }
}
