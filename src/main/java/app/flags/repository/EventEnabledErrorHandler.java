/*
 * Singleton one-argument function that, given a Throwable, logs a fixed message about the
 * isEventEnabled flag and returns Unit; the throwable itself is not passed to the log.
 */
package app.flags.repository;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import logging.Logger;

public final class EventEnabledErrorHandler extends Lambda implements Function1 {
    public static final EventEnabledErrorHandler INSTANCE = new EventEnabledErrorHandler();

    @Override
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable th) {
        Logger.e("Failed to retrieve isEventEnabled flag");
    }

    public EventEnabledErrorHandler() {
        super(1);
    }
}
