/*
 * Predicate reporting whether daily consumables have run out of profiles.
 */
package com.selvavel.kippo.app.screen.main.profiles.people;

import kotlin.jvm.functions.Function1;

import com.selvavel.kippo.domain.entities.DailyConsumables;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class HasNoProfilesLeftFunction extends Lambda<Boolean> implements Function1<DailyConsumables, Boolean> {
    public static final HasNoProfilesLeftFunction INSTANCE = new HasNoProfilesLeftFunction();

    public HasNoProfilesLeftFunction() {
        super(1);
    }

    @Override
    public final Boolean invoke(@NotNull DailyConsumables it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Anything other than limited consumables never runs out
        DailyConsumables.Limited limited = it instanceof DailyConsumables.Limited ? (DailyConsumables.Limited) it : null;
        // Non-Limited values get Integer.MAX_VALUE and so always give false; for Limited, 0 or any
        // negative count gives true, and 1 or more gives false.
        return Boolean.valueOf((limited != null ? limited.getProfilesLeft() : Integer.MAX_VALUE) < 1);
    }
}
