package util;

import cn.Function1;

import dn.Intrinsics;
import dn.Lambda;

import st.NotNull;

/**
 * Behaves the same as IdentityMapper: it returns the argument and rejects null.
 */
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
