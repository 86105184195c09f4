/*
 * Supplies the PreferencesStore binding from the Android context. As a single, one instance is
 * shared by the user, feed, chats and token store definitions in this module.
 */
package app.storage.di;

import stores.PreferencesStore;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/* compiled from: DiModules.kt */
public final class ContextStoreDefinition extends Lambda<PreferencesStore> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, PreferencesStore> {
    public static final ContextStoreDefinition INSTANCE = new ContextStoreDefinition();

    public ContextStoreDefinition() {
        // Arity 2 matches the scope and parameter-holder arguments.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    @NotNull
    public final PreferencesStore invoke(@NotNull org.koin.core.scope.Scope single, @NotNull org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Needs only the Android context, with no other binding resolved.
        return new PreferencesStore(org.koin.android.ext.koin.ModuleExtKt.androidContext(single));
    }
}
