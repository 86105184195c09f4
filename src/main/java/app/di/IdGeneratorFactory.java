package app.di;

import app.validation.BirthdayValidator;

import cn.Function2;

import dn.Intrinsics;
import dn.Lambda;

import st.NotNull;

import tv.Scope;

import qv.ParametersHolder;

/**
 * Takes nothing from the scope; a single BirthdayValidator is created once and shared by every
 * consumer.
 */
public final class IdGeneratorFactory extends Lambda implements Function2<Scope, ParametersHolder, BirthdayValidator> {
    public static final IdGeneratorFactory INSTANCE = new IdGeneratorFactory();

    public IdGeneratorFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final BirthdayValidator invoke(@NotNull Scope scope, @NotNull ParametersHolder parameters) {
        Intrinsics.p(scope, "$this$single");
        Intrinsics.p(parameters, "it");
        return new BirthdayValidator();
    }
}
