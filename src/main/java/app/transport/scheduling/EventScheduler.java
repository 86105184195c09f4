package app.transport.scheduling;

import d8.y_2;

import f8.a_2;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import r7.n_2;

import v7.k;
import v7.s_2;
import v7.x_2;

/**
 * Sends events to their backend on the executor. The outcome is reported through the callback, not
 * by throwing.
 */
public class EventScheduler implements EventDispatcher {
    public static final Logger LOGGER = Logger.getLogger(x_2.class.getName());
    public final Executor executor;
    public final a_2 guard;
    public final e8.d_2 eventStore;
    public final y_2 jobScheduler;
    public final w7.e_2 transportBackends;

    @javax.inject.Inject
    public EventScheduler(Executor executor, w7.e_2 backendRegistry, y_2 jobScheduler, e8.d_2 eventStore, a_2 guard) {
        this.executor = executor;
        this.transportBackends = backendRegistry;
        this.jobScheduler = jobScheduler;
        this.eventStore = eventStore;
        this.guard = guard;
    }

    @Override // app.transport.scheduling.EventDispatcher
    public void dispatch(s_2 transportContext, k event, n_2 callback) {
        // Returns at once. The callback runs later on an executor thread.
        this.executor.execute(() -> scheduleEvent(transportContext, callback, event));
    }

    private void scheduleEvent(s_2 transportContext, n_2 callback, k event) {
        try {
            // The backend is looked up by transportContext.b(). An unregistered name ends the call
            // with an IllegalArgumentException passed to the callback.
            w7.n_2 transportBackend = this.transportBackends.get(transportContext.b());
            if (transportBackend != null) {
                k transformedEvent = transportBackend.b(event);
                // The backend's transformed event is stored, not the original. Success is
                // signalled only after the guarded step returns.
                this.guard.a(() -> persistAndSchedule(transportContext, transformedEvent));
                callback.a(null);
                return;
            }
            String errorMessage = String.format("Transport backend '%s' is not registered", transportContext.b());
            LOGGER.warning(errorMessage);
            callback.a(new IllegalArgumentException(errorMessage));
        } catch (Exception ex) {
            LOGGER.warning("Error scheduling event " + ex.getMessage());
            callback.a(ex);
        }
    }

    /**
     * Stores the event before scheduling the job, so the job finds it waiting. Returns null to fit
     * the guard's value-returning callback.
     */
    private Object persistAndSchedule(s_2 transportContext, k transformedEvent) {
        this.eventStore.i0(transportContext, transformedEvent);
        this.jobScheduler.a(transportContext, 1);
        return null;
    }
}
