/*
 * Produces the FlagsProvider binding as a RemoteFeatureFlagsRepository backed by the
 * RemoteConfigSource it resolves from the scope.
 */
package app.di;

import app.flags.repository.RemoteFeatureFlagsRepository;
import app.keystore.RemoteConfigSource;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import featureflags.FlagsProvider;

import org.jetbrains.annotations.NotNull;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.ParametersHolder;

public final class DataSourceWrapperFactory extends Lambda<FlagsProvider> implements Function2<Scope, ParametersHolder, FlagsProvider> {
    public static final DataSourceWrapperFactory INSTANCE = new DataSourceWrapperFactory();

    @Override
    @NotNull
    public final FlagsProvider invoke(@NotNull Scope scope, @NotNull ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // RemoteConfigSource has no definition in the domain module, so if no loaded module binds
        // it, this lookup fails inside the factory.
        Object resolved = scope.get(Reflection.getOrCreateKotlinClass(RemoteConfigSource.class), null, null);
        RemoteConfigSource remoteConfigSource = (RemoteConfigSource)resolved;
        // Callers see only FlagsProvider, because that is the type this factory is registered
        // under.
        return new RemoteFeatureFlagsRepository(remoteConfigSource);
    }

    public DataSourceWrapperFactory() {
        super(2);
    }
}
