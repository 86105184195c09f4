package app.storage.di;

import app.feed.FeedRepository;
import app.friends.LocalFeedStore;
import app.friends.PreferencesStore;

import com.selvavel.kippo.storage.database.AppDatabase;
import com.selvavel.kippo.storage.utils.CardModulesParser;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;

/* compiled from: DiModules.kt */
public final class ModuleLocalSourceDefinition extends Lambda implements Function2<tv.c_2, qv.a_2, FeedRepository> {
    /**
     * Holds no state, so one shared instance is enough.
     */
    public static final ModuleLocalSourceDefinition INSTANCE = new ModuleLocalSourceDefinition();

    public ModuleLocalSourceDefinition() {
        // Arity 2 matches the two parameters of Function2.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    @NotNull
    public final FeedRepository invoke(@NotNull tv.c_2 single, @NotNull qv.a_2 it) {
        Intrinsics.p(single, "$this$single");
        // The second argument is only checked, never read further.
        Intrinsics.p(it, "it");
        // Argument order is AppDatabase, CardModulesParser, PreferencesStore; all three are
        // registered in StorageModuleDefinition, and a mismatched type fails its cast.
        return new LocalFeedStore((AppDatabase) single.x(Reflection.d(AppDatabase.class), null, null), (CardModulesParser) single.x(Reflection.d(CardModulesParser.class), null, null), (PreferencesStore) single.x(Reflection.d(PreferencesStore.class), null, null));
    }
}
