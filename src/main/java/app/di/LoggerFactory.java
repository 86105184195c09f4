/*
 * Provides the DefaultLevelRange1 binding with a no-argument constructor, reading neither the
 * scope nor the parameters.
 */
package app.di;

import app.validation.DefaultLevelRange1;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.ParametersHolder;

public final class LoggerFactory extends Lambda<DefaultLevelRange1> implements Function2<Scope, ParametersHolder, DefaultLevelRange1> {
    public static final LoggerFactory INSTANCE = new LoggerFactory();

    public LoggerFactory() {
        // Arity 2 is the Function2 argument count: scope and parameters.
        super(2);
    }

    @Override
    @NotNull
    public final DefaultLevelRange1 invoke(@NotNull Scope scope, @NotNull ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Nothing is looked up, so this factory cannot fail on a missing binding.
        return new DefaultLevelRange1();
    }
}
