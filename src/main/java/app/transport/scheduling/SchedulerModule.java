package app.transport.scheduling;

import android.content.Context;

import d8.y_2;

import g8.a_2;
import g8.b_2;

@x7.e_2
public abstract class SchedulerModule {
    /**
     * Builds d8.e_2 from the context, the event store and the clock.
     */
    @x7.f_2
    public static y_2 provideJobScheduler(Context context, e8.d_2 eventStore, d8.g_2 clock, @b_2 a_2 config) {
        return new d8.e_2(context, eventStore, clock);
    }

    /**
     * Makes EventScheduler serve every request for EventDispatcher.
     */
    @x7.a_2
    public abstract EventDispatcher bindDispatcher(EventScheduler scheduler);
}
