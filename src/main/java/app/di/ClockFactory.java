/*
 * Provides the DefaultRange4To16 binding through a plain no-argument constructor, after Kotlin
 * null checks on both arguments.
 */
package app.di;

import app.validation.DefaultRange4To16;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.ParametersHolder;

public final class ClockFactory extends Lambda<DefaultRange4To16> implements Function2<Scope, ParametersHolder, DefaultRange4To16> {
    public static final ClockFactory INSTANCE = new ClockFactory();

    public ClockFactory() {
        // Arity 2 is the argument count of Function2: scope, then parameters.
        super(2);
    }

    @Override
    @NotNull
    public final DefaultRange4To16 invoke(@NotNull Scope scope, @NotNull ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Nothing is resolved here, so this binding works even when no other module is loaded.
        return new DefaultRange4To16();
    }
}
