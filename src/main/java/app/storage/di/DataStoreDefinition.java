/*
 * Supplies the SecureStorage binding: invoke resolves the SecureStore single from the scope and
 * wraps it in a SecureWalletRepository. SecureStore must therefore be registered in the same
 * scope, as StorageModuleDefinition does.
 */
package app.storage.di;

import stores.SecureStore;
import app.friends.SecureWalletRepository;
import app.keystore.SecureStorage;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;

/* compiled from: DiModules.kt */
public final class DataStoreDefinition extends Lambda<SecureStorage> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, SecureStorage> {
    public static final DataStoreDefinition INSTANCE = new DataStoreDefinition();

    public DataStoreDefinition() {
        // Arity 2 matches the two arguments Koin passes.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    @NotNull
    public final SecureStorage invoke(@NotNull org.koin.core.scope.Scope single, @NotNull org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The result is typed as SecureStorage, so callers reach SecureWalletRepository only
        // through that binding.
        return new SecureWalletRepository((SecureStore) single.get(Reflection.getOrCreateKotlinClass(SecureStore.class), null, null));
    }
}
