package app.storage.di;

import app.friends.LocalElmeToDataStoreImpl;
import app.likes.LocalElmeToDataStore;

import com.selvavel.kippo.storage.database.AppDatabase;
import com.selvavel.kippo.storage.utils.CardModulesParser;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;

/* compiled from: DiModules.kt */
public final class CardRepositoryDefinition extends Lambda implements Function2<tv.c_2, qv.a_2, LocalElmeToDataStore> {
    /**
     * Holds no state, so one shared instance serves every registration.
     */
    public static final CardRepositoryDefinition INSTANCE = new CardRepositoryDefinition();

    public CardRepositoryDefinition() {
        // Arity 2 matches the two parameters of Function2.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    @NotNull
    public final LocalElmeToDataStore invoke(@NotNull tv.c_2 single, @NotNull qv.a_2 it) {
        Intrinsics.p(single, "$this$single");
        // The second argument is only checked, never read further.
        Intrinsics.p(it, "it");
        // AppDatabase and CardModulesParser are both registered in StorageModuleDefinition; a
        // result of another type fails the cast with ClassCastException.
        return new LocalElmeToDataStoreImpl((AppDatabase) single.x(Reflection.d(AppDatabase.class), null, null), (CardModulesParser) single.x(Reflection.d(CardModulesParser.class), null, null));
    }
}
