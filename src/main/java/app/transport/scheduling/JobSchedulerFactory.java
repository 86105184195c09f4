package app.transport.scheduling;

import android.content.Context;

import d8.y_2;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
@dagger.internal.QualifierMetadata("com.google.android.datatransport.runtime.time.Monotonic")
@dagger.internal.ScopeMetadata
public final class JobSchedulerFactory implements dagger.internal.Factory<y_2> {
    public final javax.inject.Provider<d8.g_2> clockProvider;
    public final javax.inject.Provider<Context> contextProvider;
    public final javax.inject.Provider<g8.a_2> configProvider;
    public final javax.inject.Provider<e8.d_2> eventStoreProvider;

    public JobSchedulerFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<e8.d_2> eventStoreProvider, javax.inject.Provider<d8.g_2> clockProvider, javax.inject.Provider<g8.a_2> configProvider) {
        this.contextProvider = contextProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.clockProvider = clockProvider;
        this.configProvider = configProvider;
    }

    @Override // zl.c_2
    public y_2 get() {
        return provideJobScheduler(this.contextProvider.get(), this.eventStoreProvider.get(), this.clockProvider.get(), this.configProvider.get());
    }

    public static JobSchedulerFactory create(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<e8.d_2> eventStoreProvider, javax.inject.Provider<d8.g_2> clockProvider, javax.inject.Provider<g8.a_2> configProvider) {
        return new JobSchedulerFactory(contextProvider, eventStoreProvider, clockProvider, configProvider);
    }

    /**
     * Same construction as SchedulerModule.provideJobScheduler, with the result also passed
     * through y7.e_2.f.
     */
    public static y_2 provideJobScheduler(Context context, e8.d_2 eventStore, d8.g_2 clock, g8.a_2 config) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(new d8.e_2(context, eventStore, clock));
    }
}
