package app.transport.scheduling;

import d8.y_2;

import java.util.concurrent.Executor;

import dagger.internal.DaggerGenerated;

/**
 * Builds an EventScheduler from its five providers.
 */
@DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class EventSchedulerFactory implements dagger.internal.Factory<EventScheduler> {
    public final javax.inject.Provider<f8.a_2> guardProvider;
    public final javax.inject.Provider<e8.d_2> eventStoreProvider;
    public final javax.inject.Provider<Executor> executorProvider;
    public final javax.inject.Provider<y_2> jobSchedulerProvider;
    public final javax.inject.Provider<w7.e_2> backendRegistryProvider;

    /**
     * The parameter order matches the EventScheduler constructor, not the order of the fields.
     */
    public EventSchedulerFactory(javax.inject.Provider<Executor> executorProvider, javax.inject.Provider<w7.e_2> backendRegistryProvider, javax.inject.Provider<y_2> jobSchedulerProvider, javax.inject.Provider<e8.d_2> eventStoreProvider, javax.inject.Provider<f8.a_2> guardProvider) {
        this.executorProvider = executorProvider;
        this.backendRegistryProvider = backendRegistryProvider;
        this.jobSchedulerProvider = jobSchedulerProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.guardProvider = guardProvider;
    }

    @Override // zl.c_2
    public EventScheduler get() {
        return newInstance(this.executorProvider.get(), this.backendRegistryProvider.get(), this.jobSchedulerProvider.get(), this.eventStoreProvider.get(), this.guardProvider.get());
    }

    /**
     * Static shorthand for the constructor, taking the same parameter order.
     */
    public static EventSchedulerFactory create(
            javax.inject.Provider<Executor> executorProvider,
            javax.inject.Provider<w7.e_2> backendRegistryProvider,
            javax.inject.Provider<y_2> jobSchedulerProvider,
            javax.inject.Provider<e8.d_2> eventStoreProvider,
            javax.inject.Provider<f8.a_2> guardProvider) {
        return new EventSchedulerFactory(executorProvider, backendRegistryProvider, jobSchedulerProvider, eventStoreProvider, guardProvider);
    }

    /**
     * Builds a scheduler directly from resolved dependencies, with no providers involved.
     */
    public static EventScheduler newInstance(Executor executor, w7.e_2 backendRegistry, y_2 jobScheduler, e8.d_2 eventStore, f8.a_2 guard) {
        return new EventScheduler(executor, backendRegistry, jobScheduler, eventStore, guard);
    }
}
