package app.backend;

import org.jetbrains.annotations.NotNull;
import org.koin.core.module.Module;

public final class BackendModules {

   /*
    Class: BackendModules

    The BackendModules class declares the DI module for the backend package.
    */

    // Default-argument form of the module builder; mask 3 takes the defaults for both flags.
    @NotNull
    public static final Module backendModule = org.koin.dsl.ModuleKt.module(false, false, BackendModule.INSTANCE);

    /**
     * Returns the module built once at class initialisation, so every call yields the same
     * instance.
     */
    @NotNull
    public static final Module getBackendModule() {
        return backendModule;
    }

}
