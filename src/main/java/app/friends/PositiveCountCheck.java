/*
 * Function object that gives true for a count above zero; it is shared through INSTANCE and used
 * by LocalFeedStore.observeHasUsers.
 */
package app.friends;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class PositiveCountCheck extends Lambda<Boolean> implements Function1<Integer, Boolean> {
    public static final PositiveCountCheck INSTANCE = new PositiveCountCheck();

    public PositiveCountCheck() {
        super(1);
    }

    @Override
    public final Boolean invoke(@NotNull Integer num) {
        Intrinsics.checkNotNullParameter(num, "it");
        // Zero and negative counts both give false.
        return Boolean.valueOf(num.intValue() > 0);
    }
}
