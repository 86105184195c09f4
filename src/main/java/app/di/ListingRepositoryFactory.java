/*
 * Builds the auth.phone.PhoneAuthRepository singleton as a PhoneAuthRepositoryImpl from four scope
 * lookups: the remote login store, the remote and local token stores, and the flags
 * UserRepository, passed to the constructor in that order.
 */
package app.di;

import app.flags.repository.UserRepository;

import auth.phone.PhoneAuthRepository;
import auth.phone.PhoneAuthRepositoryImpl;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import repository.dataStore.remote.RemoteLoginDataStore;

import org.jetbrains.annotations.NotNull;

import tokens.LocalTokenDataStore;
import tokens.RemoteTokenDataStore;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.ParametersHolder;

/**
 * ListingServiceFactory wraps the result of this factory into analytics.PhoneAuthRepository.
 */
public final class ListingRepositoryFactory extends Lambda<PhoneAuthRepository> implements Function2<Scope, ParametersHolder, PhoneAuthRepository> {
    public static final ListingRepositoryFactory INSTANCE = new ListingRepositoryFactory();

    @Override
    @NotNull
    public final PhoneAuthRepository invoke(@NotNull Scope scope, @NotNull ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // RemoteLoginDataStore and both token stores are not declared in the domain module, so
        // other modules must bind them.
        Object resolved = scope.get(Reflection.getOrCreateKotlinClass(RemoteLoginDataStore.class), null, null);
        RemoteLoginDataStore remoteLoginDataStore = (RemoteLoginDataStore)resolved;
        resolved = scope.get(Reflection.getOrCreateKotlinClass(RemoteTokenDataStore.class), null, null);
        RemoteTokenDataStore remoteTokenDataStore = (RemoteTokenDataStore)resolved;
        resolved = scope.get(Reflection.getOrCreateKotlinClass(LocalTokenDataStore.class), null, null);
        LocalTokenDataStore localTokenDataStore = (LocalTokenDataStore)resolved;
        // The flags UserRepository is a domain binding. Resolving it here also builds
        // UserGatewayImpl and its eight dependencies if that single does not exist yet.
        resolved = scope.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null);
        UserRepository userRepository = (UserRepository)resolved;
        return new PhoneAuthRepositoryImpl(remoteLoginDataStore, remoteTokenDataStore, localTokenDataStore, userRepository);
    }

    public ListingRepositoryFactory() {
        super(2);
    }
}
