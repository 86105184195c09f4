package app.transport.scheduling;

import r7.n_2;

import v7.k;
import v7.s_2;

/**
 * Hands an event to a backend. EventScheduler reports the result through the callback.
 */
public interface EventDispatcher {
    void dispatch(s_2 transportContext, k event, n_2 callback);
}
