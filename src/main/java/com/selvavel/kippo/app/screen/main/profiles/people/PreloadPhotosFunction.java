/*
 * Binds a PeopleViewModel's preloadPhotosForDisplayedUser as a Kotlin one-argument function that
 * maps a ViewState to a Single of ViewState.
 */
package com.selvavel.kippo.app.screen.main.profiles.people;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

public final class PreloadPhotosFunction extends FunctionReferenceImpl implements Function1 {
        public PreloadPhotosFunction(Object peopleViewModel) {
            super(1, peopleViewModel, PeopleViewModel.class, "preloadPhotosForDisplayedUser", "preloadPhotosForDisplayedUser(Lcom/selvavel/kippo/app/screen/main/profiles/people/PeopleViewModel$ViewState;)Lio/reactivex/Single;", 0);
        }

        @Override
        public Object invoke(Object p0) {
            return invoke((PeopleViewModel.ViewState) p0);
        }

        @NotNull
    public final Single<? extends PeopleViewModel.ViewState> invoke(@NotNull PeopleViewModel.ViewState p0) {
            Intrinsics.checkNotNullParameter(p0, "p0");
            // Goes through the static accessor accessPreloadPhotosForDisplayedUser on
            // PeopleViewModel rather than calling the method directly. The receiver must be a
            // PeopleViewModel or the cast fails.
            return PeopleViewModel.accessPreloadPhotosForDisplayedUser((PeopleViewModel) this.receiver, p0);
        }
    }
