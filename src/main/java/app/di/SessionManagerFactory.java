package app.di;

import app.friends2.FriendStore;
import app.friends2.FriendsService;
import app.user.UserRepository;

import cn.Function2;

import dn.Intrinsics;
import dn.Lambda;
import dn.Reflection;

import friends.FriendsRepository;
import friends.FriendsRepositoryImpl;

import st.NotNull;

import tv.Scope;

import qv.ParametersHolder;

/**
 * Builds the FriendsRepository single as FriendsRepositoryImpl. Its UserRepository is
 * app.user.UserRepository, not the app.flags type bound in the domain module. No runtime
 * parameters are read.
 */
public final class SessionManagerFactory extends Lambda implements Function2<Scope, ParametersHolder, FriendsRepository> {
    public static final SessionManagerFactory INSTANCE = new SessionManagerFactory();

    @Override
    @NotNull
    public final FriendsRepository invoke(@NotNull Scope scope, @NotNull ParametersHolder parameters) {
        Intrinsics.p(scope, "$this$single");
        Intrinsics.p(parameters, "it");
        Object resolved = scope.x(Reflection.d(FriendsService.class), null, null);
        FriendsService friendsService = (FriendsService)resolved;
        resolved = scope.x(Reflection.d(FriendStore.class), null, null);
        FriendStore friendStore = (FriendStore)resolved;
        resolved = scope.x(Reflection.d(UserRepository.class), null, null);
        UserRepository userRepository = (UserRepository)resolved;
        return new FriendsRepositoryImpl(friendsService, friendStore, userRepository);
    }

    public SessionManagerFactory() {
        super(2);
    }
}
