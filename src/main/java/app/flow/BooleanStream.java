package app.flow;

import io.reactivex.Observable;

/**
 * A boolean event stream.
 */
public interface BooleanStream {

    /** Emit a boolean event to all subscribers. */
    void emit(boolean bool);

    /** Observe boolean events. */
    @androidx.annotation.NonNull
    Observable<Boolean> observe();
}
