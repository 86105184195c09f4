/*
 * Holds a shared maintenance-error flag and a retry signal as Rx relays, also exposed as
 * Observables. showError and hideError push true or false into the flag, which starts false and
 * replays its latest value to each new subscriber. retry emits Unit only to subscribers present at
 * that moment.
 */
package app.common;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import io.reactivex.Observable;

import logging.Logger2;

import org.jetbrains.annotations.NotNull;

public final class MaintenanceErrorController {

    @NotNull
    public final com.jakewharton.rxrelay2.PublishRelay<Unit> retrySubject;

    @NotNull
    public final com.jakewharton.rxrelay2.BehaviorRelay<Boolean> errorSubject;

    @NotNull
    public final Observable<Unit> retryEvents;

    @NotNull
    public final Observable<Boolean> errorState;

    public MaintenanceErrorController() {
        com.jakewharton.rxrelay2.PublishRelay<Unit> publishRelay = com.jakewharton.rxrelay2.PublishRelay.create();
        Intrinsics.checkNotNullExpressionValue(publishRelay, "create(...)");
        this.retrySubject = publishRelay;

        com.jakewharton.rxrelay2.BehaviorRelay<Boolean> behaviorRelay = com.jakewharton.rxrelay2.BehaviorRelay.createDefault(false);
        Intrinsics.checkNotNullExpressionValue(behaviorRelay, "createDefault(...)");
        this.errorSubject = behaviorRelay;

        this.retryEvents = retrySubject;

        this.errorState = errorSubject;
    }

    public final void showError() {
        Logger2.log( "showMaintenanceError: ");
        // Relays never terminate, so the flag can be toggled any number of times.
        errorSubject.accept(true);
    }

    public final void hideError() {
        Logger2.log("hideMaintenanceError: ");
        errorSubject.accept(false);
    }

    public final void retry() {
        // Nothing is buffered: a retry with no subscriber is lost.
        retrySubject.accept(Unit.INSTANCE);
    }

    @NotNull
    public final Observable<Boolean> getErrorState() {
        return errorState;
    }

    @NotNull
    public final Observable<Unit> getRetryEvents() {
        return retryEvents;
    }

}
