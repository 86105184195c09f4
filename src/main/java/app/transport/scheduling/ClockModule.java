package app.transport.scheduling;

import g8.a_2;

@x7.e_2
public abstract class ClockModule {
    /**
     * Wraps whichever clock is bound under the g8.h_2 qualifier with d8.g_2.f.
     */
    @x7.f_2
    public static d8.g_2 provideClock(@g8.h_2 a_2 clock) {
        return d8.g_2.f(clock);
    }
}
