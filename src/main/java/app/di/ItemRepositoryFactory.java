/*
 * Supplies TokenProvider, the first binding in the domain module, as an
 * app.auth.token.TokenRepository built from a remote and a local token store resolved from the
 * scope.
 */
package app.di;

import app.auth.token.TokenProvider;
import app.auth.token.TokenRepository;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;

import tokens.LocalTokenDataStore;
import tokens.RemoteTokenDataStore;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.ParametersHolder;

public final class ItemRepositoryFactory extends Lambda<TokenProvider> implements Function2<Scope, ParametersHolder, TokenProvider> {
    public static final ItemRepositoryFactory INSTANCE = new ItemRepositoryFactory();

    @Override
    @NotNull
    public final TokenProvider invoke(@NotNull Scope scope, @NotNull ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Both token stores come from another module. ListingRepositoryFactory resolves the same
        // two types, so TokenProvider and phone login read them through the same bindings.
        Object resolved = scope.get(Reflection.getOrCreateKotlinClass(RemoteTokenDataStore.class), null, null);
        RemoteTokenDataStore remoteTokenDataStore = (RemoteTokenDataStore)resolved;
        resolved = scope.get(Reflection.getOrCreateKotlinClass(LocalTokenDataStore.class), null, null);
        LocalTokenDataStore localTokenDataStore = (LocalTokenDataStore)resolved;
        // This TokenRepository is the app.auth.token class, not the app.session.TokenRepository
        // that SyncCoordinatorFactory resolves separately.
        return new TokenRepository(remoteTokenDataStore, localTokenDataStore);
    }

    public ItemRepositoryFactory() {
        super(2);
    }
}
