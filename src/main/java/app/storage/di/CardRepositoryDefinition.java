/*
 * Supplies the ElmeToDataStore binding as a LocalElmeToDataStoreImpl built from the shared
 * AppDatabase and CardModulesParser singles.
 */
package app.storage.di;

import app.friends.LocalElmeToDataStoreImpl;
import app.store.ElmeToDataStore;

import com.selvavel.kippo.storage.database.AppDatabase;
import com.selvavel.kippo.storage.utils.CardModulesParser;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;

/* compiled from: DiModules.kt */
public final class CardRepositoryDefinition extends Lambda<ElmeToDataStore> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, ElmeToDataStore> {
    public static final CardRepositoryDefinition INSTANCE = new CardRepositoryDefinition();

    public CardRepositoryDefinition() {
        // Arity 2 matches the scope and parameter-holder arguments of invoke.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    @NotNull
    public final ElmeToDataStore invoke(@NotNull org.koin.core.scope.Scope single, @NotNull org.koin.core.parameter.ParametersHolder it) {
        // Throws before any lookup if Koin passes null for either argument.
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The database is fetched first, then the parser, each by class with no qualifier or
        // parameters, and both must already be registered in the scope.
        return new LocalElmeToDataStoreImpl((AppDatabase) single.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null), (CardModulesParser) single.get(Reflection.getOrCreateKotlinClass(CardModulesParser.class), null, null));
    }
}
