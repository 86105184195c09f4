package app.transport.scheduling;

import android.content.Context;

import d8.y_2;

import y7.a_2;

@a_2
@y7.f_2("com.google.android.datatransport.runtime.time.Monotonic")
@y7.g_2
public final class JobSchedulerFactory implements y7.c_2<y_2> {
    public final zl.c_2<d8.g_2> clockProvider;
    public final zl.c_2<Context> contextProvider;
    public final zl.c_2<g8.a_2> configProvider;
    public final zl.c_2<e8.d_2> eventStoreProvider;

    public JobSchedulerFactory(zl.c_2<Context> contextProvider, zl.c_2<e8.d_2> eventStoreProvider, zl.c_2<d8.g_2> clockProvider, zl.c_2<g8.a_2> configProvider) {
        this.contextProvider = contextProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.clockProvider = clockProvider;
        this.configProvider = configProvider;
    }

    @Override // zl.c_2
    public y_2 get() {
        return provideJobScheduler(this.contextProvider.get(), this.eventStoreProvider.get(), this.clockProvider.get(), this.configProvider.get());
    }

    public static JobSchedulerFactory create(zl.c_2<Context> contextProvider, zl.c_2<e8.d_2> eventStoreProvider, zl.c_2<d8.g_2> clockProvider, zl.c_2<g8.a_2> configProvider) {
        return new JobSchedulerFactory(contextProvider, eventStoreProvider, clockProvider, configProvider);
    }

    /**
     * Same construction as SchedulerModule.provideJobScheduler, with the result also passed
     * through y7.e_2.f.
     */
    public static y_2 provideJobScheduler(Context context, e8.d_2 eventStore, d8.g_2 clock, g8.a_2 config) {
        return y7.e_2.f(new d8.e_2(context, eventStore, clock));
    }
}
