/*
 * Holds keyboard events and state as RxRelay streams. actions is a PublishRelay that emits Unit on
 * each dismiss to current subscribers only. states is a BehaviorRelay that starts at Idle and
 * replays the latest DispatchResult to each new subscriber.
 */
package app.common;

import kotlin.Unit;

import io.reactivex.Observable;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;

import org.jetbrains.annotations.NotNull;

public final class KeyboardStateHolder {

    @NotNull
    public final PublishRelay<Unit> actionRelay;
    @NotNull
    public final BehaviorRelay<DispatchResult> stateRelay;
    @NotNull
    public final Observable<Unit> actions;
    @NotNull
    public final Observable<DispatchResult> states;

    public KeyboardStateHolder() {
        final PublishRelay<Unit> actionRelay = PublishRelay.create();

        this.actionRelay = actionRelay;

        final BehaviorRelay<DispatchResult> stateRelay = BehaviorRelay.createDefault(DispatchResult.Idle.INSTANCE);

        this.stateRelay = stateRelay;
        this.actions = actionRelay;
        this.states = stateRelay;
    }

    /**
     * Emits the dismiss action first and then resets the state, so action subscribers react before
     * states reports Idle.
     */
    public final void dismiss() {
        this.actionRelay.accept(Unit.INSTANCE);
        this.resetState();
    }

    @NotNull
    public final Observable<Unit> getActions() {
        return this.actions;
    }

    /**
     * Each call emits a new Handled state even when visibility is unchanged, since the relay does
     * not filter duplicates.
     */
    public final void setKeyboardVisible(final boolean visible) {
        this.stateRelay.accept(new DispatchResult.Handled(visible));
    }

    @NotNull
    public final Observable<DispatchResult> getStates() {
        return this.states;
    }

    public final void resetState() {
        this.stateRelay.accept(DispatchResult.Idle.INSTANCE);
    }
}
