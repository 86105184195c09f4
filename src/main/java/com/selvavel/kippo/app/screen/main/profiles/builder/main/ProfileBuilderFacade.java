/*
 * Exposes the profile builder's inner screen state as an observable stream for the screen to
 * follow.
 */
package com.selvavel.kippo.app.screen.main.profiles.builder.main;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

public interface ProfileBuilderFacade {

    @NotNull
    public Observable<SplashViewModel.InnerScreenState> getInnerScreenState();
}
