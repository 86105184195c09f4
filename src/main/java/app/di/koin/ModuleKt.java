/*
 * Registers one BeanDefinition in the wrapped Koin module. It picks an instance factory from the
 * definition's kind, saves it under the index keys, and queues it for eager creation when the
 * options ask for it.
 */
package app.di.koin;

import kotlin.reflect.KClass;

import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.instance.ScopedInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;

/** Adds a definition to a module with Koin 3.1: one instance factory under its type and each secondary type. */
public final class ModuleKt {
    private ModuleKt() {
    }

    public static <T> void a(Module module, BeanDefinition<T> bean) {
        org.koin.core.definition.BeanDefinition<T> definition = bean.definition;
        // Any kind other than Factory or Scoped, that is Singleton, gets a SingleInstanceFactory.
        InstanceFactory<T> factory = definition.getKind() == Kind.Factory
                ? new FactoryInstanceFactory<>(definition)
                : definition.getKind() == Kind.Scoped
                ? new ScopedInstanceFactory<>(definition)
                : new SingleInstanceFactory<>(definition);
        boolean override = bean.options.override;
        // The key joins type, qualifier and scope qualifier, so the same type under another
        // qualifier or scope gets its own mapping; override says whether replacing an existing
        // mapping is allowed.
        module.module.saveMapping(BeanDefinitionKt.indexKey(definition.getPrimaryType(), definition.getQualifier(), definition.getScopeQualifier()), factory, override);
        // Every secondary type maps to the same factory object, so a singleton is created once
        // whichever type resolves it.
        for (KClass<?> type : definition.getSecondaryTypes()) {
            module.module.saveMapping(BeanDefinitionKt.indexKey(type, definition.getQualifier(), definition.getScopeQualifier()), factory, override);
        }
        // Only singletons are made eager; a Factory or Scoped definition with createdAtStart is
        // registered but not created at start.
        if (bean.options.createdAtStart && factory instanceof SingleInstanceFactory) {
            module.module.getEagerInstances().add((SingleInstanceFactory<?>) factory);
        }
    }
}
