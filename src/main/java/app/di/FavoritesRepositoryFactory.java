package app.di;

import app.flags.repository.UserRepository;
import app.profile.ProfileEditor;

import cn.Function2;

import dn.Intrinsics;
import dn.Lambda;
import dn.Reflection;

import locationdata.LocationDataStore;

import onboarding2.OnboardingRepository;
import onboarding2.OnboardingRepositoryImpl;

import st.NotNull;

import tv.Scope;

import qv.ParametersHolder;

/**
 * Builds OnboardingRepository as OnboardingRepositoryImpl. Its UserRepository is the app.flags
 * binding backed by UserGatewayImpl. LocationDataStore is the same store type LocationGatewayImpl
 * takes. ProfileEditor comes from outside the domain module.
 */
public final class FavoritesRepositoryFactory extends Lambda implements Function2<Scope, ParametersHolder, OnboardingRepository> {
    public static final FavoritesRepositoryFactory INSTANCE = new FavoritesRepositoryFactory();

    @Override
    @NotNull
    public final OnboardingRepository invoke(@NotNull Scope scope, @NotNull ParametersHolder parameters) {
        Intrinsics.p(scope, "$this$single");
        Intrinsics.p(parameters, "it");
        Object resolved = scope.x(Reflection.d(UserRepository.class), null, null);
        UserRepository userRepository = (UserRepository)resolved;
        resolved = scope.x(Reflection.d(ProfileEditor.class), null, null);
        ProfileEditor profileEditor = (ProfileEditor)resolved;
        resolved = scope.x(Reflection.d(LocationDataStore.class), null, null);
        LocationDataStore locationDataStore = (LocationDataStore)resolved;
        return new OnboardingRepositoryImpl(userRepository, profileEditor, locationDataStore);
    }

    public FavoritesRepositoryFactory() {
        super(2);
    }
}
