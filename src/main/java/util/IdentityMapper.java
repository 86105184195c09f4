package util;

import cn.Function1;

import dn.Intrinsics;
import dn.Lambda;

import st.NotNull;

/**
 * Returns its argument unchanged. A null argument is rejected.
 */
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
