package app.di;

import app.validation.CompatibilityProfileValidator;

import cn.Function2;

import dn.Intrinsics;
import dn.Lambda;

import st.NotNull;

import tv.Scope;

import qv.ParametersHolder;

/**
 * Takes nothing from the scope; a single CompatibilityProfileValidator is created once and shared
 * by every consumer that asks.
 */
public final class PreferenceStoreFactory extends Lambda implements Function2<Scope, ParametersHolder, CompatibilityProfileValidator> {
    public static final PreferenceStoreFactory INSTANCE = new PreferenceStoreFactory();

    public PreferenceStoreFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final CompatibilityProfileValidator invoke(@NotNull Scope scope, @NotNull ParametersHolder parameters) {
        Intrinsics.p(scope, "$this$single");
        Intrinsics.p(parameters, "it");
        return new CompatibilityProfileValidator();
    }
}
