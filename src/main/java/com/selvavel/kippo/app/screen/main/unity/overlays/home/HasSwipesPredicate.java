/*
 * Kotlin-style one-argument function that tests a swipe count, with a shared instance so callers
 * need not allocate a new one.
 */
package com.selvavel.kippo.app.screen.main.unity.overlays.home;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class HasSwipesPredicate extends Lambda<Boolean> implements Function1<Integer, Boolean> {
    public static final HasSwipesPredicate instance = new HasSwipesPredicate();

    public HasSwipesPredicate() {
        super(1);
    }

    @Override
    public final Boolean invoke(@NotNull Integer it) {
        // Only strictly positive counts pass: 3 gives true, while 0 or -1 give false.
        return it.intValue() > 0;
    }
}
