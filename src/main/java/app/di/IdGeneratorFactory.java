/*
 * Supplies the BirthdayValidator binding by constructing it with no arguments; the scope is
 * checked for null and then ignored.
 */
package app.di;

import app.validation.BirthdayValidator;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.ParametersHolder;

public final class IdGeneratorFactory extends Lambda<BirthdayValidator> implements Function2<Scope, ParametersHolder, BirthdayValidator> {
    public static final IdGeneratorFactory INSTANCE = new IdGeneratorFactory();

    public IdGeneratorFactory() {
        // Arity 2 records that the Function2 takes a scope and a parameters holder.
        super(2);
    }

    @Override
    @NotNull
    public final BirthdayValidator invoke(@NotNull Scope scope, @NotNull ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Each call yields a new object, but under Kind.Single the domain module asks for it once.
        return new BirthdayValidator();
    }
}
