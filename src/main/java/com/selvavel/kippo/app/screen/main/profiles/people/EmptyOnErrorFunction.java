/*
 * Turns a failure into a warning log and a stream of one Unit, so a chain given this function
 * carries on instead of ending with the error.
 */
package com.selvavel.kippo.app.screen.main.profiles.people;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import org.jetbrains.annotations.NotNull;

public final class EmptyOnErrorFunction extends Lambda<ObservableSource<? extends Unit>> implements Function1<Throwable, ObservableSource<? extends Unit>> {
    public static final EmptyOnErrorFunction INSTANCE = new EmptyOnErrorFunction();

    public EmptyOnErrorFunction() {
        super(1);
    }

    @Override
    public final ObservableSource<? extends Unit> invoke(@NotNull Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        timber.log.Timber.w(error);
        // Emits exactly one Unit and then completes, rather than completing empty.
        return Observable.just(Unit.INSTANCE);
    }
}
