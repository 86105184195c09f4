package app.di;

import cn.Function2;

import dn.Intrinsics;
import dn.Lambda;
import dn.Reflection;

import location.LocationGateway;
import location.LocationGatewayImpl;

import locationdata.LocationDataStore;

import st.NotNull;

import tv.Scope;

import qv.ParametersHolder;

/**
 * Builds LocationGateway as LocationGatewayImpl over LocationDataStore. UserGatewayImpl and
 * FeedViewModel both take this binding, so they share one instance.
 */
public final class HistoryRepositoryFactory extends Lambda implements Function2<Scope, ParametersHolder, LocationGateway> {
    public static final HistoryRepositoryFactory INSTANCE = new HistoryRepositoryFactory();

    @Override
    @NotNull
    public final LocationGateway invoke(@NotNull Scope scope, @NotNull ParametersHolder parameters) {
        Intrinsics.p(scope, "$this$single");
        Intrinsics.p(parameters, "it");
        Object resolved = scope.x(Reflection.d(LocationDataStore.class), null, null);
        LocationDataStore locationDataStore = (LocationDataStore)resolved;
        return new LocationGatewayImpl(locationDataStore);
    }

    public HistoryRepositoryFactory() {
        super(2);
    }
}
