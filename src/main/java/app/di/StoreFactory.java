/*
 * Provides the DefaultAgeRange24 binding by calling its no-argument constructor. The scope and the
 * parameters are null-checked but never read.
 */
package app.di;

import app.validation.DefaultAgeRange24;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.ParametersHolder;

public final class StoreFactory extends Lambda<DefaultAgeRange24> implements Function2<Scope, ParametersHolder, DefaultAgeRange24> {
    public static final StoreFactory INSTANCE = new StoreFactory();

    public StoreFactory() {
        // Arity 2 is the number of Function2 arguments, the scope and the parameters.
        super(2);
    }

    @Override
    @NotNull
    public final DefaultAgeRange24 invoke(@NotNull Scope scope, @NotNull ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Nothing is resolved from the scope, so this binding can be built even if no other module
        // is loaded.
        return new DefaultAgeRange24();
    }
}
