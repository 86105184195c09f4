/*
 * Lists the reactive sources the people screen draws on: consumables, view state, hub data, the
 * ElmeTo preview and its enabled flag, plus undo, like and feed-refresh actions that each yield an
 * Observable of Unit.
 */
package com.selvavel.kippo.app.screen.main.profiles.people;

import com.selvavel.kippo.domain.entities.DailyConsumables;

import kotlin.Unit;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

public interface PeopleService {

    @NotNull Observable<DailyConsumables> observeDailyConsumables();

    @NotNull Observable<PeopleViewModel.ViewState> observeViewState();

    @NotNull Observable<PeopleViewData> observeHub();

    @NotNull Observable<PeopleViewModel.ElmeToState> observeElmeTo();

    @NotNull Observable<Boolean> observeElmeToEnabled();

    @NotNull Observable<Unit> undoLastSwipe();

    @NotNull Observable<Unit> sendLike();

    @NotNull Observable<Unit> refreshFeed();

}
