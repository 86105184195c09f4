/*
 * Contract for the Rx streams that a home overlay reads: the dating flag, swipe results, the
 * current user, that user's additional data and the swipe count; implementations decide when each
 * one emits.
 */
package com.selvavel.kippo.app.screen.main.unity.overlays.home;

import com.selvavel.kippo.domain.entities.CurrentUser;
import com.selvavel.kippo.domain.entities.CurrentUserAdditionalData;

import io.reactivex.Observable;

import java.io.Serializable;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

import app.di.Optional;

public interface HomeDataSource {
    @NotNull
    Observable<Boolean> observeDatingEnabled();
    @NotNull
    Observable<Pair<MainViewModel.OverlayTarget, Optional<Serializable>>> observeSwipeResults();
    @NotNull
    Observable<CurrentUser> observeCurrentUser();
    @NotNull
    Observable<CurrentUserAdditionalData> observeAdditionalData();

    @NotNull
    Observable<Integer> observeSwipeCount();
}
