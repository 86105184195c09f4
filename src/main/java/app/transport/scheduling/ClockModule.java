/*
 * Dagger module with one static provider and no state. Any component that installs it must also
 * bind a Clock under the Monotonic qualifier, or the graph cannot be built.
 */
package app.transport.scheduling;

import com.google.android.datatransport.runtime.time.Clock;

@dagger.Module
public abstract class ClockModule {
    /**
     * Wraps whichever clock is bound under the com.google.android.datatransport.runtime.time.Monotonic qualifier with com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig.f.
     */
    @dagger.Provides
    public static com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig provideClock(@com.google.android.datatransport.runtime.time.Monotonic Clock clock) {
        return com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig.getDefault(clock);
    }
}
