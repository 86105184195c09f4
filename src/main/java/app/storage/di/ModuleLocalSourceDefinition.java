/*
 * Supplies the FeedRepository binding as a LocalFeedStore that combines the shared database, the
 * card module parser and the preferences store, all resolved from the same scope.
 */
package app.storage.di;

import app.feed.FeedRepository;
import app.friends.LocalFeedStore;
import stores.PreferencesStore;

import com.selvavel.kippo.storage.database.AppDatabase;
import com.selvavel.kippo.storage.utils.CardModulesParser;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;

/* compiled from: DiModules.kt */
public final class ModuleLocalSourceDefinition extends Lambda<FeedRepository> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, FeedRepository> {
    public static final ModuleLocalSourceDefinition INSTANCE = new ModuleLocalSourceDefinition();

    public ModuleLocalSourceDefinition() {
        // Arity 2 matches the scope and parameter-holder arguments.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    @NotNull
    public final FeedRepository invoke(@NotNull org.koin.core.scope.Scope single, @NotNull org.koin.core.parameter.ParametersHolder it) {
        // Null checks run before any lookup, so a null argument fails before the database is
        // touched.
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookups run left to right: AppDatabase, then CardModulesParser, then
        // PreferencesStore. If the database hasn't been created yet, its lookup creates it through
        // AppDatabaseFactory.
        return new LocalFeedStore((AppDatabase) single.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null), (CardModulesParser) single.get(Reflection.getOrCreateKotlinClass(CardModulesParser.class), null, null), (PreferencesStore) single.get(Reflection.getOrCreateKotlinClass(PreferencesStore.class), null, null));
    }
}
