/*
 * Contract giving observers two RxJava streams, one of SuccessViewModel.Stage values and one of
 * SuccessViewModel.Event values.
 */
package com.selvavel.kippo.app.screen.onboarding.success;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

public interface OnboardingSuccessViewModel {
    @NotNull
    Observable<SuccessViewModel.Stage> getState();

    @NotNull
    Observable<SuccessViewModel.Event> getEvent();
}
