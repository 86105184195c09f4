package com.selvavel.kippo.app.screen.main.swipe.elmeTo;

import com.selvavel.kippo.app.screen.main.profiles.people.PeopleViewData;
import com.selvavel.kippo.domain.entities.User;

import io.reactivex.b0_2;

import kotlin.Pair;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

/**
 * Output streams of the likes-you screen. Each swipe result pairs a SwipeAction with an Integer.
 */
public interface ElmeToOutputs {
    @NotNull
    b0_2<Unit> close();

    @NotNull
    b0_2<User> getCurrentUser();

    @NotNull
    b0_2<ElmeToViewModel.ScreenState> screenState();

    @NotNull
    b0_2<Pair<ElmeToViewModel.SwipeAction, Integer>> swipeResults();

    @NotNull
    b0_2<PeopleViewData> profileActions();
}
