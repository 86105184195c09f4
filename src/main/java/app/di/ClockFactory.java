package app.di;

import app.validation.DefaultRange4To16;

import cn.Function2;

import dn.Intrinsics;
import dn.Lambda;

import st.NotNull;

import tv.Scope;

import qv.ParametersHolder;

/**
 * Takes nothing from the scope; a single DefaultRange4To16 is created once and shared by every
 * consumer.
 */
public final class ClockFactory extends Lambda implements Function2<Scope, ParametersHolder, DefaultRange4To16> {
    public static final ClockFactory INSTANCE = new ClockFactory();

    public ClockFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final DefaultRange4To16 invoke(@NotNull Scope scope, @NotNull ParametersHolder parameters) {
        Intrinsics.p(scope, "$this$single");
        Intrinsics.p(parameters, "it");
        return new DefaultRange4To16();
    }
}
