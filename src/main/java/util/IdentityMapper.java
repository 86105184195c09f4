/*
 * Function that returns its argument unchanged after rejecting null. The stateless INSTANCE can be
 * shared wherever a Function1 is required but no transformation is wanted.
 */
package util;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class IdentityMapper extends Lambda implements Function1 {
    public static final IdentityMapper INSTANCE = new IdentityMapper();

    public IdentityMapper() {
        super(1);
    }

    @Override
    @NotNull
    public final Object invoke(@NotNull Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it;
    }
}
