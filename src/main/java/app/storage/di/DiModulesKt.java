package app.storage.di;

import org.jetbrains.annotations.NotNull;

/* compiled from: DiModules.kt */
public final class DiModulesKt {
    // mask 3 leaves both leading flags to their defaults
    @NotNull
    public static final org.koin.core.module.Module diModule = org.koin.dsl.ModuleKt.module(false, false, StorageModuleDefinition.INSTANCE);

    /**
     * Returns the one module built at class load; every caller shares it.
     */
    @NotNull
    public static final org.koin.core.module.Module getStorageModule() {
        return diModule;
    }
}
