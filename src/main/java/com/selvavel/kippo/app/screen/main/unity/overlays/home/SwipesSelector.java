/*
 * Two-argument function that combines a current user with a swipe count, shared as a single
 * instance.
 */
package com.selvavel.kippo.app.screen.main.unity.overlays.home;

import com.selvavel.kippo.domain.entities.CurrentUser;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class SwipesSelector extends Lambda<Integer> implements Function2<CurrentUser, Integer, Integer> {
    public static final SwipesSelector instance = new SwipesSelector();

    public SwipesSelector() {
        super(2);
    }

    @Override
    @NotNull
    public final Integer invoke(@NotNull CurrentUser user, @NotNull Integer swipes) {
        // The user argument is not read; the result is always the swipe count as given, so 5 stays
        // 5.
        return swipes;
    }
}
