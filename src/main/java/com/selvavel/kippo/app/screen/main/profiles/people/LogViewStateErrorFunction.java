/*
 * Logs view-state errors at error level with a retry message; RetryViewStateFunction calls it for
 * each error before the delayed retry.
 */
package com.selvavel.kippo.app.screen.main.profiles.people;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class LogViewStateErrorFunction extends Lambda implements Function1 {
    public static final LogViewStateErrorFunction INSTANCE = new LogViewStateErrorFunction();

    public LogViewStateErrorFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object th) {
        // Bridge from the erased signature; a non-Throwable argument fails this cast.
        invoke((Throwable) th);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable it) {
        timber.log.Timber.e(it, "Error in viewState, retrying...");
    }
}
