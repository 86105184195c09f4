package app.transport.scheduling;

import g8.a_2;

@dagger.Module
public abstract class ClockModule {
    /**
     * Wraps whichever clock is bound under the g8.h_2 qualifier with d8.g_2.f.
     */
    @dagger.Provides
    public static d8.g_2 provideClock(@g8.h_2 a_2 clock) {
        return d8.g_2.f(clock);
    }
}
