package app.di;

import app.flags.repository.UserRepository;

import auth.phone.PhoneAuthRepository;
import auth.phone.PhoneAuthRepositoryImpl;

import cn.Function2;

import dn.Intrinsics;
import dn.Lambda;
import dn.Reflection;

import login.RemoteLoginDataStore;

import st.NotNull;

import tokendata.LocalTokenDataStore;
import tokendata.RemoteTokenDataStore;

import tv.Scope;

import qv.ParametersHolder;

/**
 * Builds the auth.phone PhoneAuthRepository as PhoneAuthRepositoryImpl. It takes the same remote
 * and local token store types as ItemRepositoryFactory. Its UserRepository is the app.flags type,
 * so building it also needs UserGatewayImpl and everything that depends on.
 */
public final class ListingRepositoryFactory extends Lambda implements Function2<Scope, ParametersHolder, PhoneAuthRepository> {
    public static final ListingRepositoryFactory INSTANCE = new ListingRepositoryFactory();

    @Override
    @NotNull
    public final PhoneAuthRepository invoke(@NotNull Scope scope, @NotNull ParametersHolder parameters) {
        Intrinsics.p(scope, "$this$single");
        Intrinsics.p(parameters, "it");
        Object resolved = scope.x(Reflection.d(RemoteLoginDataStore.class), null, null);
        RemoteLoginDataStore remoteLoginDataStore = (RemoteLoginDataStore)resolved;
        resolved = scope.x(Reflection.d(RemoteTokenDataStore.class), null, null);
        RemoteTokenDataStore remoteTokenDataStore = (RemoteTokenDataStore)resolved;
        resolved = scope.x(Reflection.d(LocalTokenDataStore.class), null, null);
        LocalTokenDataStore localTokenDataStore = (LocalTokenDataStore)resolved;
        resolved = scope.x(Reflection.d(UserRepository.class), null, null);
        UserRepository userRepository = (UserRepository)resolved;
        return new PhoneAuthRepositoryImpl(remoteLoginDataStore, remoteTokenDataStore, localTokenDataStore, userRepository);
    }

    public ListingRepositoryFactory() {
        super(2);
    }
}
