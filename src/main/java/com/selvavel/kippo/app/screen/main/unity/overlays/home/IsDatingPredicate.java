/*
 * Single-argument function that maps a current user to that user's dating flag, exposed as a
 * shared instance for reuse.
 */
package com.selvavel.kippo.app.screen.main.unity.overlays.home;

import com.selvavel.kippo.domain.entities.CurrentUser;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class IsDatingPredicate extends Lambda<Boolean> implements Function1<CurrentUser, Boolean> {
    public static final IsDatingPredicate instance = new IsDatingPredicate();

    public IsDatingPredicate() {
        super(1);
    }

    @Override
    @NotNull
    public final Boolean invoke(@NotNull CurrentUser it) {
        // Passes the user's isDating value straight through; nothing else on the user is checked.
        return it.isDating();
    }
}
