/*
 * Keeps a single boolean flag, false until a value is first accepted. observeValue replays the
 * latest flag to new subscribers and suppresses repeats. Because subject is public, callers can
 * also accept values on it directly, bypassing setValue.
 */
package app.common;

import androidx.annotation.NonNull;

import io.reactivex.Observable;

import com.jakewharton.rxrelay2.BehaviorRelay;

public final class BooleanSubjectStoreCopy {

    @NonNull
    public final BehaviorRelay<Boolean> subject;

    public BooleanSubjectStoreCopy() {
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
