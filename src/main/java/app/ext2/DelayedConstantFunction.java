package app.ext2;

import dn.Intrinsics;
import dn.Lambda;

import cn.Function1;

import st.NotNull;

/**
 * Ignores its Long argument and always returns the value captured at construction.
 */
public final /* synthetic */ class DelayedConstantFunction extends Lambda implements Function1 {
    public final /* synthetic */ Object value;

    public DelayedConstantFunction(Object t) {
        super(1);
        this.value = t;
    }

    public final Object invoke(@NotNull Long it) {
        Intrinsics.p(it, "it");
        return this.value;
    }

    @Override
    public Object invoke(Object o) {
        // A non-Long argument fails this cast.
        return invoke((Long) o);
    }
}
