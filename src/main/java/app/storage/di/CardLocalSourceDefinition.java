/*
 * Supplies the UserRepository binding. invoke resolves the AppDatabase, PreferencesStore and
 * CardModulesParser singles from the same scope and passes them to a new LocalUserDataStoreImpl.
 * All three types must be registered in that scope, as StorageModuleDefinition does, or the lookup
 * fails.
 */
package app.storage.di;

import stores.PreferencesStore;
import app.user.UserRepository;

import com.selvavel.kippo.storage.database.AppDatabase;
import com.selvavel.kippo.storage.utils.CardModulesParser;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import local.user.store.LocalUserDataStoreImpl;

import org.jetbrains.annotations.NotNull;

/* compiled from: DiModules.kt */
public final class CardLocalSourceDefinition extends Lambda<UserRepository> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, UserRepository> {
    public static final CardLocalSourceDefinition INSTANCE = new CardLocalSourceDefinition();

    public CardLocalSourceDefinition() {
        // Arity 2 tells the Kotlin runtime this lambda takes the scope and the parameter holder.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    @NotNull
    public final UserRepository invoke(@NotNull org.koin.core.scope.Scope single, @NotNull org.koin.core.parameter.ParametersHolder it) {
        // Both arguments are null-checked, yet the parameter holder is never read, since nothing
        // here takes call-site parameters.
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each get passes a null qualifier and null parameters, so lookup is by class alone, and
        // Java evaluates the three lookups left to right.
        return new LocalUserDataStoreImpl((AppDatabase) single.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null), (PreferencesStore) single.get(Reflection.getOrCreateKotlinClass(PreferencesStore.class), null, null), (CardModulesParser) single.get(Reflection.getOrCreateKotlinClass(CardModulesParser.class), null, null));
    }
}
