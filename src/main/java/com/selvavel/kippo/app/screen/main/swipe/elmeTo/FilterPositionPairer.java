/*
 * Combines a diet item and its integer position into a Kotlin Pair, for use as a two-argument
 * combiner. It holds no state, so one shared INSTANCE serves every caller.
 */
package com.selvavel.kippo.app.screen.main.swipe.elmeTo;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

// Pairs a filter with its position in the list
public final class FilterPositionPairer extends Lambda<Pair<? extends ElmeToViewModel.DietItem, ? extends Integer>>
        implements Function2<ElmeToViewModel.DietItem, Integer, Pair<? extends ElmeToViewModel.DietItem, ? extends Integer>> {
    /**
     * One shared instance is enough because invoke reads no fields.
     */
    public static final FilterPositionPairer INSTANCE = new FilterPositionPairer();

    public FilterPositionPairer() {
        super(2);
    }

    @Override
    @NotNull
    public final Pair<ElmeToViewModel.DietItem, Integer> invoke(@NotNull ElmeToViewModel.DietItem dietItem, @NotNull Integer num) {
        Intrinsics.checkNotNullParameter(dietItem, "filter");
        Intrinsics.checkNotNullParameter(num, "position");
        // Both arguments are checked non-null first, so a missing item or position fails before a
        // pair exists; for example, an item at position 3 gives Pair(item, 3).
        return new Pair<>(dietItem, num);
    }
}
