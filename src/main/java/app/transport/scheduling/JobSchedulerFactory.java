/*
 * Dagger factory that produces the WorkScheduler as a JobInfoScheduler built from a context, an
 * event store and a SchedulerConfig. get reads the four providers at call time and hands the
 * values to the static provideJobScheduler, so each call builds a new scheduler. Note that
 * clockProvider supplies the SchedulerConfig and configProvider supplies the Clock.
 */
package app.transport.scheduling;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
@dagger.internal.QualifierMetadata("com.google.android.datatransport.runtime.time.Monotonic")
@dagger.internal.ScopeMetadata
public final class JobSchedulerFactory implements dagger.internal.Factory<WorkScheduler> {
    public final javax.inject.Provider<com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig> clockProvider;
    public final javax.inject.Provider<Context> contextProvider;
    public final javax.inject.Provider<com.google.android.datatransport.runtime.time.Clock> configProvider;
    public final javax.inject.Provider<com.google.android.datatransport.runtime.scheduling.persistence.EventStore> eventStoreProvider;

    public JobSchedulerFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<com.google.android.datatransport.runtime.scheduling.persistence.EventStore> eventStoreProvider, javax.inject.Provider<com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig> clockProvider, javax.inject.Provider<com.google.android.datatransport.runtime.time.Clock> configProvider) {
        this.contextProvider = contextProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.clockProvider = clockProvider;
        this.configProvider = configProvider;
    }

    @Override // zl.c_2
    public WorkScheduler get() {
        // Provider order here is context, event store, SchedulerConfig, Clock, matching the
        // parameters of provideJobScheduler.
        return provideJobScheduler(this.contextProvider.get(), this.eventStoreProvider.get(), this.clockProvider.get(), this.configProvider.get());
    }

    /**
     * Stores the providers without reading them.
     */
    public static JobSchedulerFactory create(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<com.google.android.datatransport.runtime.scheduling.persistence.EventStore> eventStoreProvider, javax.inject.Provider<com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig> clockProvider, javax.inject.Provider<com.google.android.datatransport.runtime.time.Clock> configProvider) {
        return new JobSchedulerFactory(contextProvider, eventStoreProvider, clockProvider, configProvider);
    }

    /**
     * checkNotNullFromProvides throws NullPointerException if the built scheduler is null, so this
     * method never hands null to the graph.
     */
    public static WorkScheduler provideJobScheduler(Context context, com.google.android.datatransport.runtime.scheduling.persistence.EventStore eventStore, com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig clock, com.google.android.datatransport.runtime.time.Clock config) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(new com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler(context, eventStore, clock));
    }
}
