/*
 * One-method contract for handing an event and its transport context to a scheduler. The outcome
 * comes back through the callback instead of a return value.
 */
package app.transport.scheduling;

import com.google.android.datatransport.TransportScheduleCallback;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

public interface EventDispatcher {
    void dispatch(TransportContext transportContext, EventInternal event, TransportScheduleCallback callback);
}
