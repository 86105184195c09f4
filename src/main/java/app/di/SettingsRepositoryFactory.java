/*
 * Binds AnimeGateway to an AnimeGatewayImpl over an AnimeDataStore resolved from the scope.
 */
package app.di;

import gateway.AnimeGateway;
import gateway.AnimeGatewayImpl;

import animedata.AnimeDataStore;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.ParametersHolder;

public final class SettingsRepositoryFactory extends Lambda<AnimeGateway> implements Function2<Scope, ParametersHolder, AnimeGateway> {
    public static final SettingsRepositoryFactory INSTANCE = new SettingsRepositoryFactory();

    @Override
    @NotNull
    public final AnimeGateway invoke(@NotNull Scope scope, @NotNull ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // AnimeDataStore is not declared in the domain module, so another module loaded with it
        // must bind one.
        Object resolved = scope.get(Reflection.getOrCreateKotlinClass(AnimeDataStore.class), null, null);
        AnimeDataStore animeDataStore = (AnimeDataStore)resolved;
        // The parameters holder never reaches the constructor; only the scope lookup feeds it.
        return new AnimeGatewayImpl(animeDataStore);
    }

    public SettingsRepositoryFactory() {
        super(2);
    }
}
