package app.di.koin;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

/**
 * A Koin 3.1 module seen through the members the module definitions of app/backend, app/di and
 * app/storage/di (written against Koin 3.0) read: {@code c} the root scope qualifier, {@code f}
 * where definitions are added, {@code m(createdAtStart, override)} the options of one definition.
 */
public final class Module {
    public final org.koin.core.module.Module module;
    public final Qualifier c;
    public final Module f;

    public Module(org.koin.core.module.Module module) {
        this.module = module;
        this.c = ScopeRegistry.Companion.getRootScopeQualifier();
        this.f = this;
    }

    public Options m(boolean createdAtStart, boolean override) {
        return new Options(createdAtStart || module.getCreatedAtStart(), override);
    }
}
