package app.di;

import app.auth.token.TokenProvider;
import app.auth.token.TokenRepository;

import cn.Function2;

import dn.Intrinsics;
import dn.Lambda;
import dn.Reflection;

import st.NotNull;

import tokendata.LocalTokenDataStore;
import tokendata.RemoteTokenDataStore;

import tv.Scope;

import qv.ParametersHolder;

/**
 * Serves TokenProvider with app.auth.token.TokenRepository, built from the remote and local token
 * stores. The app.session.TokenRepository that SyncCoordinatorFactory asks for is a different
 * class and never receives this instance.
 */
public final class ItemRepositoryFactory extends Lambda implements Function2<Scope, ParametersHolder, TokenProvider> {
    public static final ItemRepositoryFactory INSTANCE = new ItemRepositoryFactory();

    @Override
    @NotNull
    public final TokenProvider invoke(@NotNull Scope scope, @NotNull ParametersHolder parameters) {
        Intrinsics.p(scope, "$this$single");
        Intrinsics.p(parameters, "it");
        Object resolved = scope.x(Reflection.d(RemoteTokenDataStore.class), null, null);
        RemoteTokenDataStore remoteTokenDataStore = (RemoteTokenDataStore)resolved;
        resolved = scope.x(Reflection.d(LocalTokenDataStore.class), null, null);
        LocalTokenDataStore localTokenDataStore = (LocalTokenDataStore)resolved;
        return new TokenRepository(remoteTokenDataStore, localTokenDataStore);
    }

    public ItemRepositoryFactory() {
        super(2);
    }
}
