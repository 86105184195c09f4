/*
 * Exposes the screen's results as RxJava streams: close signals, the user being shown, screen
 * state changes, swipe outcomes that pair an action with an integer, and profile actions for the
 * view to act on.
 */
package com.selvavel.kippo.app.screen.main.swipe.elmeTo;

import com.selvavel.kippo.app.screen.main.profiles.people.PeopleViewData;
import com.selvavel.kippo.domain.entities.User;

import io.reactivex.Observable;

import kotlin.Pair;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public interface ElmeToOutputs {
    @NotNull
    Observable<Unit> close();

    @NotNull
    Observable<User> getCurrentUser();

    @NotNull
    Observable<ElmeToViewModel.ScreenState> screenState();

    @NotNull
    Observable<Pair<ElmeToViewModel.SwipeAction, Integer>> swipeResults();

    @NotNull
    Observable<PeopleViewData> profileActions();
}
