/*
 * Provides FriendsRepository as a FriendsRepositoryImpl assembled from a FriendsService, a
 * FriendStore and the app.user UserRepository. Each is resolved from the scope and passed in
 * lookup order.
 */
package app.di;

import app.friends2.FriendStore;
import app.friends2.FriendsService;
import app.user.UserRepository;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import friends.FriendsRepository;
import friends.FriendsRepositoryImpl;

import org.jetbrains.annotations.NotNull;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.ParametersHolder;

public final class SessionManagerFactory extends Lambda<FriendsRepository> implements Function2<Scope, ParametersHolder, FriendsRepository> {
    public static final SessionManagerFactory INSTANCE = new SessionManagerFactory();

    @Override
    @NotNull
    public final FriendsRepository invoke(@NotNull Scope scope, @NotNull ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        Object resolved = scope.get(Reflection.getOrCreateKotlinClass(FriendsService.class), null, null);
        FriendsService friendsService = (FriendsService)resolved;
        // SyncCoordinatorFactory also resolves FriendStore, so both consumers read the same
        // binding from outside the domain module.
        resolved = scope.get(Reflection.getOrCreateKotlinClass(FriendStore.class), null, null);
        FriendStore friendStore = (FriendStore)resolved;
        resolved = scope.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null);
        UserRepository userRepository = (UserRepository)resolved;
        // All three dependencies come from other modules, so building this binding needs none of
        // the domain bindings.
        return new FriendsRepositoryImpl(friendsService, friendStore, userRepository);
    }

    public SessionManagerFactory() {
        super(2);
    }
}
