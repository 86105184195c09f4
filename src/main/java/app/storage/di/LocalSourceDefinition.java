/*
 * Supplies the ProfileEditor binding, implemented by OnboardingRepositoryImpl over the
 * OnboardingPreferenceStore single. The chain runs from the Android context through
 * ContextDaoDefinition to this definition.
 */
package app.storage.di;

import app.friends.OnboardingPreferenceStore;
import app.friends.OnboardingRepositoryImpl;
import app.profile.ProfileEditor;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;

/* compiled from: DiModules.kt */
public final class LocalSourceDefinition extends Lambda<ProfileEditor> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, ProfileEditor> {
    public static final LocalSourceDefinition INSTANCE = new LocalSourceDefinition();

    public LocalSourceDefinition() {
        // Arity 2 matches the scope and parameter-holder arguments.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    @NotNull
    public final ProfileEditor invoke(@NotNull org.koin.core.scope.Scope single, @NotNull org.koin.core.parameter.ParametersHolder it) {
        // Throws if either argument is null, although the parameter holder is unused.
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolves OnboardingPreferenceStore by class with no qualifier, so it must be registered
        // in this scope.
        return new OnboardingRepositoryImpl((OnboardingPreferenceStore) single.get(Reflection.getOrCreateKotlinClass(OnboardingPreferenceStore.class), null, null));
    }
}
