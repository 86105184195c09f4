/*
 * Turns an error into a recovery value. The throwable goes to the view model's handler, then a
 * one-item Observable of Unit is returned, so a stream that resumes with this function emits Unit
 * and completes rather than failing.
 */
package com.selvavel.kippo.app.screen.onboarding.phone;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings("CheckResult")
public final class ErrorFallbackFunction extends Lambda<ObservableSource<? extends Unit>> implements Function1<Throwable, ObservableSource<? extends Unit>> {

    public final PhoneViewModel viewModel;

    public ErrorFallbackFunction(final PhoneViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final ObservableSource<? extends Unit> invoke(@NotNull final Throwable throwable) {
        viewModel.handleThrowable(throwable);
        return Observable.just(Unit.INSTANCE);
    }
}
