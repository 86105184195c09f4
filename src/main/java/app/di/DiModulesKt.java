/*
 * Exposes the domain Koin module, built once when the class loads from
 * DomainModuleDefinition.instance; the static field and the getter return that same object.
 */
package app.di;

import org.koin.core.module.Module;

import org.jetbrains.annotations.NotNull;

import org.koin.dsl.ModuleKt;

public final class DiModulesKt {
    // Koin module holding the domain layer's singletons
    @NotNull
    public static final Module domainModule = ModuleKt.module(false, false, DomainModuleDefinition.instance);

    @NotNull
    public static final Module getDomainModule() {
        return domainModule;
    }
}
