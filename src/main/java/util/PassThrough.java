/*
 * Function that returns its argument unchanged after rejecting null, the same behaviour as
 * IdentityMapper. INSTANCE is the shared stateless instance.
 */
package util;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class PassThrough extends Lambda implements Function1 {
    public static final PassThrough INSTANCE = new PassThrough();

    public PassThrough() {
        super(1);
    }

    @Override
    @NotNull
    public final Object invoke(@NotNull Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it;
    }
}
