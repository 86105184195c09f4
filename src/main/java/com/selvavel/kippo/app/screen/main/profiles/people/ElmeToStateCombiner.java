/*
 * Combines a like preview with user state into one ElmeToState, as a stateless Kotlin two-argument
 * function shared through INSTANCE.
 */
package com.selvavel.kippo.app.screen.main.profiles.people;

import kotlin.jvm.functions.Function2;

import com.selvavel.kippo.domain.entities.elmeTo.ElmeToPreview;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * Builds a ElmeToState from the latest preview and user state.
 */
public final class ElmeToStateCombiner extends Lambda<PeopleViewModel.ElmeToState> implements Function2<ElmeToPreview, PeopleViewModel.UserState, PeopleViewModel.ElmeToState> {
        public static final ElmeToStateCombiner INSTANCE = new ElmeToStateCombiner();

        public ElmeToStateCombiner() {
            super(2);
        }

    @Override
    @NotNull
    public final PeopleViewModel.ElmeToState invoke(@NotNull ElmeToPreview likeYouPreview, @NotNull PeopleViewModel.UserState userState) {
            Intrinsics.checkNotNullParameter(likeYouPreview, "likeYouPreview");
            Intrinsics.checkNotNullParameter(userState, "userState");
            // A missing count falls back to 1, not 0: a preview whose getLikeCount() is null and
            // that has three images yields ElmeToState(1, those images, userState.needsToOnboard),
            // while a count of 5 passes through as 5.
            Integer likeCount = likeYouPreview.getLikeCount();
            return new PeopleViewModel.ElmeToState(likeCount != null ? likeCount.intValue() : 1, likeYouPreview.getImages(), userState.needsToOnboard);
        }
    }
