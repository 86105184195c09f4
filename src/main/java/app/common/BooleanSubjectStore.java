/*
 * Holds one boolean in a BehaviorRelay that starts at false. setValue pushes a value in, and
 * observeValue gives each subscriber the current value at once, then only values that differ from
 * the last one.
 */
package app.common;

import androidx.annotation.NonNull;

import io.reactivex.Observable;

import com.jakewharton.rxrelay2.BehaviorRelay;

public final class BooleanSubjectStore {

    @NonNull
    public final BehaviorRelay<Boolean> subject;

    public BooleanSubjectStore() {
        final BehaviorRelay<Boolean> subject = BehaviorRelay.createDefault(false);
        this.subject = subject;
    }

    @NonNull
    public final Observable<Boolean> observeValue() {
        return this.subject.distinctUntilChanged();
    }

    /**
     * Accepts a new value.
     */
    public final void setValue(final boolean value) {
        this.subject.accept(value);
    }
}
