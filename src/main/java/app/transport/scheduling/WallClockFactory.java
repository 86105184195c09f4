package app.transport.scheduling;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
@dagger.internal.QualifierMetadata("com.google.android.datatransport.runtime.time.WallTime")
@dagger.internal.ScopeMetadata
public final class WallClockFactory implements dagger.internal.Factory<d8.g_2> {
    public final javax.inject.Provider<g8.a_2> clockProvider;

    public WallClockFactory(javax.inject.Provider<g8.a_2> clockProvider) {
        this.clockProvider = clockProvider;
    }

    @Override // zl.c_2
    public d8.g_2 get() {
        return provideWallClock(this.clockProvider.get());
    }

    public static WallClockFactory create(javax.inject.Provider<g8.a_2> clockProvider) {
        return new WallClockFactory(clockProvider);
    }

    public static d8.g_2 provideWallClock(g8.a_2 clock) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(d8.g_2.f(clock));
    }
}
