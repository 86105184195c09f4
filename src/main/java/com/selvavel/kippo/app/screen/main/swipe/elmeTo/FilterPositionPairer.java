package com.selvavel.kippo.app.screen.main.swipe.elmeTo;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

// Pairs a filter with its position in the list
public final class FilterPositionPairer extends Lambda<Pair<? extends ElmeToFragment.DietItem, ? extends Integer>>
        implements Function2<ElmeToFragment.DietItem, Integer, Pair<? extends ElmeToFragment.DietItem, ? extends Integer>> {
    /**
     * Stateless, so one shared instance serves every call.
     */
    public static final FilterPositionPairer INSTANCE = new FilterPositionPairer();

    public FilterPositionPairer() {
        super(2);
    }

    @Override
    @NotNull
    public final Pair<ElmeToFragment.DietItem, Integer> invoke(@NotNull ElmeToFragment.DietItem dietItem, @NotNull Integer num) {
        Intrinsics.checkNotNullParameter(dietItem, "filter");
        Intrinsics.checkNotNullParameter(num, "position");
        return new Pair<>(dietItem, num);
    }
}
