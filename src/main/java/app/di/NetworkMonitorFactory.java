/*
 * Provides the WelsaZaValidator binding for the domain module by calling its no-argument
 * constructor after the Kotlin null checks on both arguments.
 */
package app.di;

import app.validation.WelsaZaValidator;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.ParametersHolder;

/**
 * Takes nothing from the scope; a single WelsaZaValidator is created once and shared by
 * every consumer alike.
 */
public final class NetworkMonitorFactory extends Lambda<WelsaZaValidator> implements Function2<Scope, ParametersHolder, WelsaZaValidator> {
    /**
     * Holds no fields, so this one instance can serve as the factory for every resolution of the
     * binding.
     */
    public static final NetworkMonitorFactory INSTANCE = new NetworkMonitorFactory();

    public NetworkMonitorFactory() {
        // Arity 2 matches the two Function2 arguments, the scope and the parameters.
        super(2);
    }

    @Override
    @NotNull
    public final WelsaZaValidator invoke(@NotNull Scope scope, @NotNull ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new WelsaZaValidator();
    }
}
