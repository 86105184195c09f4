/*
 * Builds a Koin 3.1 definition from the arguments of Koin 3.0's definition constructor and keeps
 * the options beside it for ModuleKt to apply at registration. The first constructor turns the
 * app's Kind into Koin's and delegates to the second.
 */
package app.di.koin;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

import org.koin.core.definition.Kind;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

/**
 * A definition in the form of Koin 3.0's constructor (with options; properties and the defaults
 * mask are not used), holding the Koin 3.1 definition it stands for.
 */
public final class BeanDefinition<T> {
    /**
     * ModuleKt reads its kind, types and qualifiers to pick the instance factory and the index
     * keys.
     */
    public final org.koin.core.definition.BeanDefinition<T> definition;
    /**
     * ModuleKt reads createdAtStart and override from here, not from the Koin definition.
     */
    public final Options options;

    public BeanDefinition(Qualifier scopeQualifier, KClass<?> primaryType, Qualifier qualifier,
                          Function2<? super Scope, ? super ParametersHolder, ? extends T> definition, app.di.koin.Kind kind,
                          List<? extends KClass<?>> secondaryTypes, Options options, Object properties, int mask, Object marker) {
        // Single becomes Koin's Singleton; Factory and Scoped keep their names.
        this(scopeQualifier, primaryType, qualifier, definition, kind.koinKind, secondaryTypes, options, properties, mask, marker);
    }

    public BeanDefinition(Qualifier scopeQualifier, KClass<?> primaryType, Qualifier qualifier,
                          Function2<? super Scope, ? super ParametersHolder, ? extends T> definition, Kind kind,
                          List<? extends KClass<?>> secondaryTypes, Options options, Object properties, int mask, Object marker) {
        // properties, mask and marker are not passed on, since the Koin 3.1 definition takes only
        // these six values.
        this.definition = new org.koin.core.definition.BeanDefinition<>(scopeQualifier, primaryType, qualifier, definition, kind, secondaryTypes);
        this.options = options;
    }
}
