package app.common;

import androidx.annotation.NonNull;

import io.reactivex.Observable;

import rh.b_2;

public final class BooleanSubjectStoreCopy {

    @NonNull
    public final b_2<Boolean> subject;

    public BooleanSubjectStoreCopy() {
        final b_2<Boolean> subject = b_2.m8(false);
        this.subject = subject;
    }

    @NonNull
    public final Observable<Boolean> observeValue() {
        // Consecutive equal values are filtered out; setting true twice in a row emits once.
        return this.subject.distinctUntilChanged();
    }

    /**
     * Accepts a new value.
     */
    public final void setValue(final boolean value) {
        this.subject.accept(value);
    }
}
