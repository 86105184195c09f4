/*
 * Accepts events from callers and, on the injected executor, finds the backend for the event's
 * context and lets that backend decorate the event. It then stores the event and asks the work
 * scheduler to schedule work for that context. dispatch returns at once, and the result arrives
 * later through the callback: null on success, or an exception when the backend is missing or any
 * step throws. Persisting and scheduling run together in one critical section of the guard, so the
 * store write and the work request happen as one step.
 */
package app.transport.scheduling;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import com.google.android.datatransport.TransportScheduleCallback;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.TransportRuntime;

public class EventScheduler implements EventDispatcher {
    public static final Logger LOGGER = Logger.getLogger(TransportRuntime.class.getName());
    public final Executor executor;
    public final SynchronizationGuard guard;
    public final com.google.android.datatransport.runtime.scheduling.persistence.EventStore eventStore;
    public final WorkScheduler jobScheduler;
    public final com.google.android.datatransport.runtime.backends.BackendRegistry transportBackends;

    @javax.inject.Inject
    public EventScheduler(Executor executor, com.google.android.datatransport.runtime.backends.BackendRegistry backendRegistry, WorkScheduler jobScheduler, com.google.android.datatransport.runtime.scheduling.persistence.EventStore eventStore, SynchronizationGuard guard) {
        this.executor = executor;
        this.transportBackends = backendRegistry;
        this.jobScheduler = jobScheduler;
        this.eventStore = eventStore;
        this.guard = guard;
    }

    @Override // app.transport.scheduling.EventDispatcher
    public void dispatch(TransportContext transportContext, EventInternal event, TransportScheduleCallback callback) {
        // scheduleEvent runs on the executor's thread, so its exceptions never reach the dispatch
        // caller; they go to the callback instead.
        this.executor.execute(() -> scheduleEvent(transportContext, callback, event));
    }

    private void scheduleEvent(TransportContext transportContext, TransportScheduleCallback callback, EventInternal event) {
        try {
            // The backend is looked up by transportContext.getBackendName(). An unregistered name ends the call
            // with an IllegalArgumentException passed to the callback.
            com.google.android.datatransport.runtime.backends.TransportBackend transportBackend = this.transportBackends.get(transportContext.getBackendName());
            if (transportBackend != null) {
                // decorate runs before the critical section, so the guard covers only the store
                // write and the work request.
                EventInternal transformedEvent = transportBackend.decorate(event);
                this.guard.runCriticalSection(() -> persistAndSchedule(transportContext, transformedEvent));
                // Reached only after the guarded block returns without throwing. A throw inside
                // that block lands in the catch and is reported there instead.
                callback.onSchedule(null);
                return;
            }
            String errorMessage = String.format("Transport backend '%s' is not registered", transportContext.getBackendName());
            LOGGER.warning(errorMessage);
            callback.onSchedule(new IllegalArgumentException(errorMessage));
        } catch (Exception ex) {
            LOGGER.warning("Error scheduling event " + ex.getMessage());
            callback.onSchedule(ex);
        }
    }

    private Object persistAndSchedule(TransportContext transportContext, EventInternal transformedEvent) {
        this.eventStore.persist(transportContext, transformedEvent);
        this.jobScheduler.schedule(transportContext, 1);
        return null;
    }
}
