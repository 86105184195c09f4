package app.di;

import anime.AnimeGateway;
import anime.AnimeGatewayImpl;

import animedata.AnimeDataStore;

import cn.Function2;

import dn.Intrinsics;
import dn.Lambda;
import dn.Reflection;

import st.NotNull;

import tv.Scope;

import qv.ParametersHolder;

/**
 * Backs AnimeGateway with AnimeGatewayImpl over an AnimeDataStore. No runtime parameters are read,
 * so any passed at lookup are ignored.
 */
public final class SettingsRepositoryFactory extends Lambda implements Function2<Scope, ParametersHolder, AnimeGateway> {
    public static final SettingsRepositoryFactory INSTANCE = new SettingsRepositoryFactory();

    @Override
    @NotNull
    public final AnimeGateway invoke(@NotNull Scope scope, @NotNull ParametersHolder parameters) {
        Intrinsics.p(scope, "$this$single");
        Intrinsics.p(parameters, "it");
        Object resolved = scope.x(Reflection.d(AnimeDataStore.class), null, null);
        AnimeDataStore animeDataStore = (AnimeDataStore)resolved;
        return new AnimeGatewayImpl(animeDataStore);
    }

    public SettingsRepositoryFactory() {
        super(2);
    }
}
