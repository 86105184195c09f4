/*
 * Supplies the LocalChatsDataStore binding as a LocalChatsDataStoreImpl over the shared
 * AppDatabase and PreferencesStore singles.
 */
package app.storage.di;

import chats.LocalChatsDataStore;
import app.friends.LocalChatsDataStoreImpl;
import stores.PreferencesStore;

import com.selvavel.kippo.storage.database.AppDatabase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;

/* compiled from: DiModules.kt */
public final class StorageSourceDefinition extends Lambda<LocalChatsDataStore> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, LocalChatsDataStore> {
    public static final StorageSourceDefinition INSTANCE = new StorageSourceDefinition();

    public StorageSourceDefinition() {
        // Arity 2 matches the scope and parameter-holder arguments.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    @NotNull
    public final LocalChatsDataStore invoke(@NotNull org.koin.core.scope.Scope single, @NotNull org.koin.core.parameter.ParametersHolder it) {
        // Throws before any lookup if Koin passes null for either argument.
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The database is resolved before the preferences store, both by class with no qualifier
        // or parameters, so both must be registered in this scope.
        return new LocalChatsDataStoreImpl((AppDatabase) single.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null), (PreferencesStore) single.get(Reflection.getOrCreateKotlinClass(PreferencesStore.class), null, null));
    }
}
