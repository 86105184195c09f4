/*
 * Maps an error to a Completable that logs it as a warning and then completes, turning the failure
 * into normal completion.
 */
package com.selvavel.kippo.app.screen.main.profiles.people;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;

import org.jetbrains.annotations.NotNull;

public final class LogThrowableFunction extends Lambda<CompletableSource> implements Function1<Throwable, CompletableSource> {
    public static final LogThrowableFunction INSTANCE = new LogThrowableFunction();

    public LogThrowableFunction() {
        super(1);
    }

    @Override
    public final CompletableSource invoke(@NotNull final Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The log is deferred: nothing is written until the Completable is subscribed, and each
        // subscription writes it again.
        return Completable.fromAction(() -> logError(it));
    }

    /**
     * Static body of the deferred action; it rejects a null throwable before logging.
     */
    public static final void logError(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "$it");
        timber.log.Timber.w(throwable);
    }
}
