/*
 * Stateless singleton that maps a Throwable to a Completable, which passes that Throwable to
 * Logger.error and then completes.
 */
package com.selvavel.kippo.app.screen.onboarding.success;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import logging.Logger;

import org.jetbrains.annotations.NotNull;

public final class SuccessViewModel$ThrowableLoggingAction extends Lambda<CompletableSource> implements Function1<Throwable, CompletableSource> {
    public static final SuccessViewModel$ThrowableLoggingAction INSTANCE = new SuccessViewModel$ThrowableLoggingAction();

    @Override
    public final CompletableSource invoke(@NotNull Throwable it) {
        // fromAction defers the logging until subscription. If the result is never subscribed,
        // nothing is logged. Each separate subscription logs the same Throwable again.
        return Completable.fromAction(() -> logError(it));
    }

    public SuccessViewModel$ThrowableLoggingAction() {
        super(1);
    }

    public static final void logError(Throwable throwable) {
        Logger.error(throwable);
    }
}
