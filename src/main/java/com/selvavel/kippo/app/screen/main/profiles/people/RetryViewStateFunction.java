/*
 * Builds the handler stream for a retryWhen-style retry: every error from the view state is logged
 * and then re-emitted two seconds later.
 */
package com.selvavel.kippo.app.screen.main.profiles.people;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

public final class RetryViewStateFunction extends Lambda<ObservableSource<?>> implements Function1<Observable<Throwable>, ObservableSource<?>> {
    public static final RetryViewStateFunction INSTANCE = new RetryViewStateFunction();

    public RetryViewStateFunction() {
        super(1);
    }

    @Override
    public final ObservableSource<?> invoke(@NotNull Observable<Throwable> errors) {
        Intrinsics.checkNotNullParameter(errors, "errors");
        Function1 logError = LogViewStateErrorFunction.INSTANCE;
        // Each error passes through unchanged after logging. Under retryWhen, each delayed
        // emission triggers one resubscription, and with no count or filter here, retries continue
        // for every error.
        return errors.doOnNext(error -> invokeFunction(logError, error)).delay(2L, TimeUnit.SECONDS);
    }

    /**
     * Static helper for the doOnNext lambda; it rejects a null function, then applies it to the
     * error.
     */
    public static final void invokeFunction(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(value);
    }
}
