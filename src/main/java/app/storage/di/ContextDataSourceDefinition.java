/*
 * Supplies the SecureStore binding from the Koin-registered Android context, and
 * DataStoreDefinition resolves this single and wraps it to expose SecureStorage.
 */
package app.storage.di;

import stores.SecureStore;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/* compiled from: DiModules.kt */
public final class ContextDataSourceDefinition extends Lambda<SecureStore> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, SecureStore> {
    public static final ContextDataSourceDefinition INSTANCE = new ContextDataSourceDefinition();

    public ContextDataSourceDefinition() {
        // Arity 2 matches the scope and parameter-holder arguments.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    @NotNull
    public final SecureStore invoke(@NotNull org.koin.core.scope.Scope single, @NotNull org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolution fails here if no Android context was registered with Koin.
        return new SecureStore(org.koin.android.ext.koin.ModuleExtKt.androidContext(single));
    }
}
