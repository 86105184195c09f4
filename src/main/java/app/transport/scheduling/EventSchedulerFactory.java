/*
 * Dagger factory that builds an EventScheduler from five providers. create only stores the
 * providers. get asks each provider for a value at call time and passes the values to newInstance,
 * which calls the constructor directly. Each get therefore returns a new EventScheduler, and
 * whether its dependencies are shared depends on the providers' own scopes.
 */
package app.transport.scheduling;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

import java.util.concurrent.Executor;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class EventSchedulerFactory implements dagger.internal.Factory<EventScheduler> {
    /**
     * Fields are declared in a different order from the constructor parameters; only the argument
     * order in get and newInstance matters for wiring.
     */
    public final javax.inject.Provider<com.google.android.datatransport.runtime.synchronization.SynchronizationGuard> guardProvider;
    public final javax.inject.Provider<com.google.android.datatransport.runtime.scheduling.persistence.EventStore> eventStoreProvider;
    public final javax.inject.Provider<Executor> executorProvider;
    public final javax.inject.Provider<WorkScheduler> jobSchedulerProvider;
    public final javax.inject.Provider<com.google.android.datatransport.runtime.backends.BackendRegistry> backendRegistryProvider;

    public EventSchedulerFactory(javax.inject.Provider<Executor> executorProvider, javax.inject.Provider<com.google.android.datatransport.runtime.backends.BackendRegistry> backendRegistryProvider, javax.inject.Provider<WorkScheduler> jobSchedulerProvider, javax.inject.Provider<com.google.android.datatransport.runtime.scheduling.persistence.EventStore> eventStoreProvider, javax.inject.Provider<com.google.android.datatransport.runtime.synchronization.SynchronizationGuard> guardProvider) {
        this.executorProvider = executorProvider;
        this.backendRegistryProvider = backendRegistryProvider;
        this.jobSchedulerProvider = jobSchedulerProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.guardProvider = guardProvider;
    }

    @Override // zl.c_2
    public EventScheduler get() {
        // Arguments follow the EventScheduler constructor order: executor, backend registry, work
        // scheduler, event store, guard. This order must stay in step with the constructor if that
        // constructor changes.
        return newInstance(this.executorProvider.get(), this.backendRegistryProvider.get(), this.jobSchedulerProvider.get(), this.eventStoreProvider.get(), this.guardProvider.get());
    }

    /**
     * Static entry point used instead of the constructor; it stores the providers and reads none
     * of them yet.
     */
    public static EventSchedulerFactory create(
            javax.inject.Provider<Executor> executorProvider,
            javax.inject.Provider<com.google.android.datatransport.runtime.backends.BackendRegistry> backendRegistryProvider,
            javax.inject.Provider<WorkScheduler> jobSchedulerProvider,
            javax.inject.Provider<com.google.android.datatransport.runtime.scheduling.persistence.EventStore> eventStoreProvider,
            javax.inject.Provider<com.google.android.datatransport.runtime.synchronization.SynchronizationGuard> guardProvider) {
        return new EventSchedulerFactory(executorProvider, backendRegistryProvider, jobSchedulerProvider, eventStoreProvider, guardProvider);
    }

    /**
     * Builds an instance without any provider, for callers that already hold the five
     * dependencies.
     */
    public static EventScheduler newInstance(Executor executor, com.google.android.datatransport.runtime.backends.BackendRegistry backendRegistry, WorkScheduler jobScheduler, com.google.android.datatransport.runtime.scheduling.persistence.EventStore eventStore, com.google.android.datatransport.runtime.synchronization.SynchronizationGuard guard) {
        return new EventScheduler(executor, backendRegistry, jobScheduler, eventStore, guard);
    }
}
