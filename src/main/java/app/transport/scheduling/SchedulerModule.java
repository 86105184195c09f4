/*
 * Dagger module for the scheduling side. It provides the WorkScheduler as a JobInfoScheduler and
 * binds EventScheduler as the EventDispatcher implementation, so code that injects EventDispatcher
 * receives an EventScheduler.
 */
package app.transport.scheduling;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.runtime.time.WallTime;

@dagger.Module
public abstract class SchedulerModule {
    /**
     * Builds com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler from the context, the event store and the clock.
     */
    @dagger.Provides
    public static WorkScheduler provideJobScheduler(Context context, com.google.android.datatransport.runtime.scheduling.persistence.EventStore eventStore, com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig clock, @WallTime Clock config) {
        return new com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler(context, eventStore, clock);
    }

    @dagger.Binds
    public abstract EventDispatcher bindDispatcher(EventScheduler scheduler);
}
