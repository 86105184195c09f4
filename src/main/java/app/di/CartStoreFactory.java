package app.di;

import app.validation.DefaultAgeRange40;

import cn.Function2;

import dn.Intrinsics;
import dn.Lambda;

import st.NotNull;

import tv.Scope;

import qv.ParametersHolder;

/**
 * Needs no other binding; one DefaultAgeRange40 is kept and the same instance goes to every
 * consumer.
 */
public final class CartStoreFactory extends Lambda implements Function2<Scope, ParametersHolder, DefaultAgeRange40> {
    public static final CartStoreFactory INSTANCE = new CartStoreFactory();

    public CartStoreFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final DefaultAgeRange40 invoke(@NotNull Scope scope, @NotNull ParametersHolder parameters) {
        Intrinsics.p(scope, "$this$single");
        Intrinsics.p(parameters, "it");
        return new DefaultAgeRange40();
    }
}
