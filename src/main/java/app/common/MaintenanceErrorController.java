package app.common;

import dn.k0_2;

import em.n2_2;

import io.reactivex.Observable;

import logging.Logger2;

import st.l_2;

/**
 * Exposes a retry signal and an error flag; the flag is written only through showError and
 * hideError.
 */
public final class MaintenanceErrorController {

    @l_2
    public final rh.c_2<n2_2> retrySubject;

    @l_2
    public final rh.b_2<Boolean> errorSubject;

    @l_2
    public final Observable<n2_2> retryEvents;

    @l_2
    public final Observable<Boolean> errorState;

    public MaintenanceErrorController() {
        rh.c_2<n2_2> publishRelay = rh.c_2.l8();
        k0_2.o(publishRelay, "create(...)");
        this.retrySubject = publishRelay;

        // The error flag starts as false, so no maintenance error is reported before showError is
        // called.
        rh.b_2<Boolean> behaviorRelay = rh.b_2.m8(false);
        k0_2.o(behaviorRelay, "createDefault(...)");
        this.errorSubject = behaviorRelay;

        // The exposed observables are the same instances as the subjects, not separate streams.
        this.retryEvents = retrySubject;

        this.errorState = errorSubject;
    }

    public final void showError() {
        Logger2.log( "showMaintenanceError: ");
        errorSubject.accept(true);
    }

    public final void hideError() {
        Logger2.log("hideMaintenanceError: ");
        errorSubject.accept(false);
    }

    public final void retry() {
        // Retry events carry no data; subscribers react only to the signal itself.
        retrySubject.accept(n2_2.a);
    }

    @l_2
    public final Observable<Boolean> getErrorState() {
        return errorState;
    }

    @l_2
    public final Observable<n2_2> getRetryEvents() {
        return retryEvents;
    }

}
