package app.common;

import androidx.annotation.NonNull;

import io.reactivex.Observable;

import rh.b_2;

public final class BooleanSubjectStore {

    @NonNull
    public final b_2<Boolean> subject;

    public BooleanSubjectStore() {
        final b_2<Boolean> subject = b_2.m8(false);
        this.subject = subject;
    }

    @NonNull
    public final Observable<Boolean> observeValue() {
        // Repeated values are dropped, so setting the same value twice notifies observers only
        // once.
        return this.subject.distinctUntilChanged();
    }

    /**
     * Accepts a new value.
     */
    public final void setValue(final boolean value) {
        this.subject.accept(value);
    }
}
