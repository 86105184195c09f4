package app.transport.scheduling;

import d8.y_2;

import java.util.concurrent.Executor;

import y7.a_2;

/**
 * Builds an EventScheduler from its five providers.
 */
@a_2
@y7.f_2
@y7.g_2
public final class EventSchedulerFactory implements y7.c_2<EventScheduler> {
    public final zl.c_2<f8.a_2> guardProvider;
    public final zl.c_2<e8.d_2> eventStoreProvider;
    public final zl.c_2<Executor> executorProvider;
    public final zl.c_2<y_2> jobSchedulerProvider;
    public final zl.c_2<w7.e_2> backendRegistryProvider;

    /**
     * The parameter order matches the EventScheduler constructor, not the order of the fields.
     */
    public EventSchedulerFactory(zl.c_2<Executor> executorProvider, zl.c_2<w7.e_2> backendRegistryProvider, zl.c_2<y_2> jobSchedulerProvider, zl.c_2<e8.d_2> eventStoreProvider, zl.c_2<f8.a_2> guardProvider) {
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
            zl.c_2<Executor> executorProvider,
            zl.c_2<w7.e_2> backendRegistryProvider,
            zl.c_2<y_2> jobSchedulerProvider,
            zl.c_2<e8.d_2> eventStoreProvider,
            zl.c_2<f8.a_2> guardProvider) {
        return new EventSchedulerFactory(executorProvider, backendRegistryProvider, jobSchedulerProvider, eventStoreProvider, guardProvider);
    }

    /**
     * Builds a scheduler directly from resolved dependencies, with no providers involved.
     */
    public static EventScheduler newInstance(Executor executor, w7.e_2 backendRegistry, y_2 jobScheduler, e8.d_2 eventStore, f8.a_2 guard) {
        return new EventScheduler(executor, backendRegistry, jobScheduler, eventStore, guard);
    }
}
