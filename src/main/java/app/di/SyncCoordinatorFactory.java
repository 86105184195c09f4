/*
 * Builds the app.flags.repository.UserRepository singleton as a UserGatewayImpl from eight scope
 * lookups, passed to the constructor in lookup order. Two of them, FeedGateway and
 * LocationGateway, are themselves domain bindings, so resolving this type also builds those if
 * they do not exist yet. The other six must come from other modules, and a missing one fails the
 * whole chain. FavoritesRepositoryFactory, ListingRepositoryFactory and CheckoutServiceFactory all
 * depend on this result.
 */
package app.di;

import app.feed.FeedGateway;
import app.flags.repository.UserGatewayImpl;
import app.flags.repository.UserRepository;
import app.friends2.FriendStore;
import app.session.TokenRepository;
import app.user.UserService;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.feed.FeedRepository;

import location.LocationGateway;

import app.purchases.PurchaseManager;

import org.jetbrains.annotations.NotNull;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.ParametersHolder;

public final class SyncCoordinatorFactory extends Lambda<UserRepository> implements Function2<Scope, ParametersHolder, UserRepository> {
    public static final SyncCoordinatorFactory INSTANCE = new SyncCoordinatorFactory();

    @Override
    @NotNull
    public final UserRepository invoke(@NotNull Scope scope, @NotNull ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        Object resolved = scope.get(Reflection.getOrCreateKotlinClass(UserService.class), null, null);
        UserService userService = (UserService)resolved;
        // The name is fully qualified because the imported simple name UserRepository is the flags
        // type this factory returns; this one is app.user.UserRepository.
        resolved = scope.get(Reflection.getOrCreateKotlinClass(app.user.UserRepository.class), null, null);
        app.user.UserRepository userRepository = (app.user.UserRepository)resolved;
        resolved = scope.get(Reflection.getOrCreateKotlinClass(FeedRepository.class), null, null);
        FeedRepository feedRepository = (FeedRepository)resolved;
        resolved = scope.get(Reflection.getOrCreateKotlinClass(FriendStore.class), null, null);
        FriendStore friendStore = (FriendStore)resolved;
        // FeedGateway comes from OrderServiceFactory, which also needs the FeedRepository resolved
        // directly just above.
        resolved = scope.get(Reflection.getOrCreateKotlinClass(FeedGateway.class), null, null);
        FeedGateway feedGateway = (FeedGateway)resolved;
        resolved = scope.get(Reflection.getOrCreateKotlinClass(LocationGateway.class), null, null);
        LocationGateway locationGateway = (LocationGateway)resolved;
        // This is app.session.TokenRepository, not the app.auth.token.TokenRepository registered
        // as TokenProvider, so TokenProvider is not a dependency here.
        resolved = scope.get(Reflection.getOrCreateKotlinClass(TokenRepository.class), null, null);
        TokenRepository tokenRepository = (TokenRepository)resolved;
        resolved = scope.get(Reflection.getOrCreateKotlinClass(PurchaseManager.class), null, null);
        // The PurchaseManager is held in a local named serviceContract and passed as the last
        // constructor argument.
        PurchaseManager serviceContract = (PurchaseManager)resolved;
        return new UserGatewayImpl(userService, userRepository, feedRepository, friendStore, feedGateway, locationGateway, tokenRepository, serviceContract);
    }

    public SyncCoordinatorFactory() {
        super(2);
    }
}
