package app.transport.scheduling;

import android.content.Context;

import d8.y_2;

import g8.a_2;
import g8.b_2;

@dagger.Module
public abstract class SchedulerModule {
    /**
     * Builds d8.e_2 from the context, the event store and the clock.
     */
    @dagger.Provides
    public static y_2 provideJobScheduler(Context context, e8.d_2 eventStore, d8.g_2 clock, @b_2 a_2 config) {
        return new d8.e_2(context, eventStore, clock);
    }

    /**
     * Makes EventScheduler serve every request for EventDispatcher.
     */
    @dagger.Binds
    public abstract EventDispatcher bindDispatcher(EventScheduler scheduler);
}
