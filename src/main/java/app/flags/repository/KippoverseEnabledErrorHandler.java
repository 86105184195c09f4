package app.flags.repository;

import functions.Function1;

import internal.Lambda;

import core.Unit;

import logging.Logger;

/**
 * Stateless shared handler. It logs a fixed message and drops the Throwable, so the failure cause
 * is not recorded.
 */
public final class KippoverseEnabledErrorHandler extends Lambda implements Function1 {
    public static final KippoverseEnabledErrorHandler INSTANCE = new KippoverseEnabledErrorHandler();

    @Override
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return Unit.a;
    }

    public final void invoke(Throwable th) {
        Logger.e("Failed to retrieve isKippoverseEnabled flag");
    }

    public KippoverseEnabledErrorHandler() {
        super(1);
    }
}
