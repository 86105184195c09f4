package app.di;

import app.validation.DefaultLevelRange1;

import cn.Function2;

import dn.Intrinsics;
import dn.Lambda;

import st.NotNull;

import tv.Scope;

import qv.ParametersHolder;

/**
 * Takes nothing from the scope; a single DefaultLevelRange1 is created once and shared by every
 * consumer.
 */
public final class LoggerFactory extends Lambda implements Function2<Scope, ParametersHolder, DefaultLevelRange1> {
    public static final LoggerFactory INSTANCE = new LoggerFactory();

    public LoggerFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final DefaultLevelRange1 invoke(@NotNull Scope scope, @NotNull ParametersHolder parameters) {
        Intrinsics.p(scope, "$this$single");
        Intrinsics.p(parameters, "it");
        return new DefaultLevelRange1();
    }
}
