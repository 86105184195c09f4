package app.di;

import app.flags.repository.RemoteFeatureFlagsRepository;
import app.keystore.RemoteConfigSource;

import cn.Function2;

import dn.Intrinsics;
import dn.Lambda;
import dn.Reflection;

import featureflags.FlagsProvider;

import st.NotNull;

import tv.Scope;

import qv.ParametersHolder;

/**
 * Backs FlagsProvider with RemoteFeatureFlagsRepository over a RemoteConfigSource that the domain
 * module does not declare. Under Kind.Single, every flag reader shares that one repository.
 */
public final class DataSourceWrapperFactory extends Lambda implements Function2<Scope, ParametersHolder, FlagsProvider> {
    public static final DataSourceWrapperFactory INSTANCE = new DataSourceWrapperFactory();

    @Override
    @NotNull
    public final FlagsProvider invoke(@NotNull Scope scope, @NotNull ParametersHolder parameters) {
        Intrinsics.p(scope, "$this$single");
        Intrinsics.p(parameters, "it");
        Object resolved = scope.x(Reflection.d(RemoteConfigSource.class), null, null);
        RemoteConfigSource remoteConfigSource = (RemoteConfigSource)resolved;
        return new RemoteFeatureFlagsRepository(remoteConfigSource);
    }

    public DataSourceWrapperFactory() {
        super(2);
    }
}
