/*
 * Supplies the OnboardingPreferenceStore binding from the Android context registered with Koin,
 * and LocalSourceDefinition resolves this single to build the ProfileEditor binding.
 */
package app.storage.di;

import app.friends.OnboardingPreferenceStore;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/* compiled from: DiModules.kt */
public final class ContextDaoDefinition extends Lambda<OnboardingPreferenceStore> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, OnboardingPreferenceStore> {
    public static final ContextDaoDefinition INSTANCE = new ContextDaoDefinition();

    public ContextDaoDefinition() {
        // Arity 2 matches the two arguments of invoke.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    @NotNull
    public final OnboardingPreferenceStore invoke(@NotNull org.koin.core.scope.Scope single, @NotNull org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // androidContext fails when the Koin application was started without an Android context,
        // so this store can't be built in a scope that lacks one.
        return new OnboardingPreferenceStore(org.koin.android.ext.koin.ModuleExtKt.androidContext(single));
    }
}
