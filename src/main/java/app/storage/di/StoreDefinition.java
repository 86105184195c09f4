package app.storage.di;

import app.friends.PreferencesSessionRepository;
import app.friends.PreferencesStore;
import app.token.LocalTokenDataStore;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;

/* compiled from: DiModules.kt */
public final class StoreDefinition extends Lambda implements Function2<tv.c_2, qv.a_2, LocalTokenDataStore> {
    /**
     * Holds no state, so one shared instance is enough.
     */
    public static final StoreDefinition INSTANCE = new StoreDefinition();

    public StoreDefinition() {
        // Arity 2 matches the two parameters of Function2.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    @NotNull
    public final LocalTokenDataStore invoke(@NotNull tv.c_2 single, @NotNull qv.a_2 it) {
        Intrinsics.p(single, "$this$single");
        // The second argument is only checked, never read further.
        Intrinsics.p(it, "it");
        // Built on PreferencesStore, which StorageModuleDefinition registers; callers keyed on
        // LocalTokenDataStore get this class.
        return new PreferencesSessionRepository((PreferencesStore) single.x(Reflection.d(PreferencesStore.class), null, null));
    }
}
