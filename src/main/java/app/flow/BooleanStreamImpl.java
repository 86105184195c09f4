/*
 * Broadcasts booleans through a PublishRelay that observe() exposes as an Observable. Each value
 * reaches only the subscribers present when emit is called, and later subscribers get no replay.
 */
package app.flow;

import io.reactivex.Observable;

import com.jakewharton.rxrelay2.PublishRelay;

/**
 * Concrete implementation of {@link BooleanStream} backed by a PublishRelay.
 */
public final class BooleanStreamImpl implements BooleanStream {
    public final PublishRelay<Boolean> subject = PublishRelay.create();
    /**
     * Same relay instance as subject, returned as an Observable so callers cannot push values into
     * it.
     */
    public final Observable<Boolean> observable = (Observable) this.subject;

    @Override
    public void emit(boolean bool) {
        this.subject.accept(Boolean.valueOf(bool));
    }

    @Override
    @androidx.annotation.NonNull
    public Observable<Boolean> observe() {
        return this.observable;
    }
}
