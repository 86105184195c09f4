/*
 * Provides LocationGateway as a LocationGatewayImpl over a LocationDataStore taken from the scope.
 */
package app.di;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import location.LocationGateway;
import location.LocationGatewayImpl;

import location.LocationDataStore;

import org.jetbrains.annotations.NotNull;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.ParametersHolder;

public final class HistoryRepositoryFactory extends Lambda<LocationGateway> implements Function2<Scope, ParametersHolder, LocationGateway> {
    public static final HistoryRepositoryFactory INSTANCE = new HistoryRepositoryFactory();

    @Override
    @NotNull
    public final LocationGateway invoke(@NotNull Scope scope, @NotNull ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The store has no binding in the domain module, so it must come from another loaded
        // module.
        Object resolved = scope.get(Reflection.getOrCreateKotlinClass(LocationDataStore.class), null, null);
        LocationDataStore locationDataStore = (LocationDataStore)resolved;
        // SyncCoordinatorFactory and CheckoutServiceFactory both read LocationGateway, so a
        // failure here also stops the flags UserRepository and FeedViewModel from being built.
        return new LocationGatewayImpl(locationDataStore);
    }

    public HistoryRepositoryFactory() {
        super(2);
    }
}
