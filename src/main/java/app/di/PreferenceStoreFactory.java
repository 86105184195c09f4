/*
 * Supplies the CompatibilityProfileValidator binding by constructing it with no arguments once
 * both arguments pass their null checks.
 */
package app.di;

import app.validation.CompatibilityProfileValidator;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.ParametersHolder;

public final class PreferenceStoreFactory extends Lambda<CompatibilityProfileValidator> implements Function2<Scope, ParametersHolder, CompatibilityProfileValidator> {
    public static final PreferenceStoreFactory INSTANCE = new PreferenceStoreFactory();

    public PreferenceStoreFactory() {
        // Arity 2 mirrors the Function2 signature taking a scope and a parameters holder.
        super(2);
    }

    @Override
    @NotNull
    public final CompatibilityProfileValidator invoke(@NotNull Scope scope, @NotNull ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // No dependency is resolved, so this binding does not rely on any other module being
        // loaded.
        return new CompatibilityProfileValidator();
    }
}
