/*
 * Supplies the LocalTokenDataStore binding, implemented by PreferencesSessionRepository over the
 * PreferencesStore single, so it shares one preferences instance with the chats, feed and user
 * stores.
 */
package app.storage.di;

import app.friends.PreferencesSessionRepository;
import stores.PreferencesStore;
import tokens.LocalTokenDataStore;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;

/* compiled from: DiModules.kt */
public final class StoreDefinition extends Lambda<LocalTokenDataStore> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, LocalTokenDataStore> {
    public static final StoreDefinition INSTANCE = new StoreDefinition();

    public StoreDefinition() {
        // Arity 2 matches the scope and parameter-holder arguments.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    @NotNull
    public final LocalTokenDataStore invoke(@NotNull org.koin.core.scope.Scope single, @NotNull org.koin.core.parameter.ParametersHolder it) {
        // Throws if either argument is null, even though the parameter holder is never read.
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Only PreferencesStore is resolved, by class alone, and the result is exposed only as
        // LocalTokenDataStore.
        return new PreferencesSessionRepository((PreferencesStore) single.get(Reflection.getOrCreateKotlinClass(PreferencesStore.class), null, null));
    }
}
