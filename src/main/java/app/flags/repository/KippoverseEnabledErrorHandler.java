/*
 * Singleton one-argument function that, given a Throwable, logs a fixed message about the
 * isKippoverseEnabled flag and returns Unit; the throwable's details are not included in the log.
 */
package app.flags.repository;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import logging.Logger;

public final class KippoverseEnabledErrorHandler extends Lambda implements Function1 {
    public static final KippoverseEnabledErrorHandler INSTANCE = new KippoverseEnabledErrorHandler();

    @Override
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable th) {
        Logger.e("Failed to retrieve isKippoverseEnabled flag");
    }

    public KippoverseEnabledErrorHandler() {
        super(1);
    }
}
