package app.di;

import app.validation.DefaultAgeRange24;

import cn.Function2;

import dn.Intrinsics;
import dn.Lambda;

import st.NotNull;

import tv.Scope;

import qv.ParametersHolder;

/**
 * Needs no other binding; one DefaultAgeRange24 is kept and the same instance goes to every
 * consumer.
 */
public final class StoreFactory extends Lambda implements Function2<Scope, ParametersHolder, DefaultAgeRange24> {
    public static final StoreFactory INSTANCE = new StoreFactory();

    public StoreFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final DefaultAgeRange24 invoke(@NotNull Scope scope, @NotNull ParametersHolder parameters) {
        Intrinsics.p(scope, "$this$single");
        Intrinsics.p(parameters, "it");
        return new DefaultAgeRange24();
    }
}
