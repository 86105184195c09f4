/*
 * Dagger factory for a SchedulerConfig derived from a Clock, tagged with WallTime qualifier
 * metadata. get pulls a Clock from the provider on every call and passes it to provideWallClock.
 * provideWallClock builds the config with SchedulerConfig.getDefault and rejects a null result
 * with NullPointerException.
 */
package app.transport.scheduling;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
@dagger.internal.QualifierMetadata("com.google.android.datatransport.runtime.time.WallTime")
@dagger.internal.ScopeMetadata
public final class WallClockFactory implements dagger.internal.Factory<com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig> {
    public final javax.inject.Provider<com.google.android.datatransport.runtime.time.Clock> clockProvider;

    public WallClockFactory(javax.inject.Provider<com.google.android.datatransport.runtime.time.Clock> clockProvider) {
        this.clockProvider = clockProvider;
    }

    @Override // zl.c_2
    public com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig get() {
        // No caching: each call asks the provider again and calls getDefault again.
        return provideWallClock(this.clockProvider.get());
    }

    public static WallClockFactory create(javax.inject.Provider<com.google.android.datatransport.runtime.time.Clock> clockProvider) {
        return new WallClockFactory(clockProvider);
    }

    /**
     * Can be called directly with a Clock, bypassing the provider.
     */
    public static com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig provideWallClock(com.google.android.datatransport.runtime.time.Clock clock) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig.getDefault(clock));
    }
}
