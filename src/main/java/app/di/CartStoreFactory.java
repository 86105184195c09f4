/*
 * Supplies the DefaultAgeRange40 binding by calling its no-argument constructor; the scope and the
 * parameters are only null-checked, never read.
 */
package app.di;

import app.validation.DefaultAgeRange40;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.ParametersHolder;

public final class CartStoreFactory extends Lambda<DefaultAgeRange40> implements Function2<Scope, ParametersHolder, DefaultAgeRange40> {
    /**
     * One stateless instance is enough, and DomainModuleDefinition passes this one as the factory
     * for its definition.
     */
    public static final CartStoreFactory INSTANCE = new CartStoreFactory();

    public CartStoreFactory() {
        // Arity 2 matches the two Function2 arguments, the scope and the parameters.
        super(2);
    }

    @Override
    @NotNull
    public final DefaultAgeRange40 invoke(@NotNull Scope scope, @NotNull ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new DefaultAgeRange40();
    }
}
