/*
 * Builds the OnboardingRepository singleton as an OnboardingRepositoryImpl from three scope
 * lookups, passed in lookup order: the flags UserRepository, a ProfileEditor and the
 * LocationDataStore.
 */
package app.di;

import app.flags.repository.UserRepository;
import app.profile.ProfileEditor;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import location.LocationDataStore;

import onboarding2.OnboardingRepository;
import onboarding2.OnboardingRepositoryImpl;

import org.jetbrains.annotations.NotNull;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.ParametersHolder;

public final class FavoritesRepositoryFactory extends Lambda<OnboardingRepository> implements Function2<Scope, ParametersHolder, OnboardingRepository> {
    public static final FavoritesRepositoryFactory INSTANCE = new FavoritesRepositoryFactory();

    @Override
    @NotNull
    public final OnboardingRepository invoke(@NotNull Scope scope, @NotNull ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // This is app.flags.repository.UserRepository, the UserGatewayImpl bound in the domain
        // module, not the app.user type that most other factories resolve.
        Object resolved = scope.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null);
        UserRepository userRepository = (UserRepository)resolved;
        resolved = scope.get(Reflection.getOrCreateKotlinClass(ProfileEditor.class), null, null);
        ProfileEditor profileEditor = (ProfileEditor)resolved;
        // HistoryRepositoryFactory reads LocationDataStore from the scope in the same way, so both
        // receive whatever that binding returns.
        resolved = scope.get(Reflection.getOrCreateKotlinClass(LocationDataStore.class), null, null);
        LocationDataStore locationDataStore = (LocationDataStore)resolved;
        return new OnboardingRepositoryImpl(userRepository, profileEditor, locationDataStore);
    }

    public FavoritesRepositoryFactory() {
        super(2);
    }
}
