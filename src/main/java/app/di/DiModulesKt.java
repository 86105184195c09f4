package app.di;

import pv.Module;

import st.NotNull;

import vv.ModuleDSLKt;

public final class DiModulesKt {
    // Koin module holding the domain layer's singletons
    @NotNull
    public static final Module domainModule = ModuleDSLKt.b(false, false, DomainModuleDefinition.instance, 3, null);

    @NotNull
    public static final Module getDomainModule() {
        return domainModule;
    }
}
