/*
 * Singleton one-argument function that, given a Throwable, logs a fixed minimum-version failure
 * message and returns Unit; the throwable is not included in the log.
 */
package app.flags.repository;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import logging.Logger;

public final class MinimumVersionErrorHandler extends Lambda implements Function1 {
    public static final MinimumVersionErrorHandler INSTANCE = new MinimumVersionErrorHandler();

    @Override
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable th) {
        Logger.e("Failed to retrieve minimum version");
    }

    public MinimumVersionErrorHandler() {
        super(1);
    }
}
