package app.storage.di;

import app.friends.SecureStore;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/* compiled from: DiModules.kt */
public final class ContextDataSourceDefinition extends Lambda implements Function2<tv.c_2, qv.a_2, SecureStore> {
    /**
     * Holds no state, so one shared instance is enough.
     */
    public static final ContextDataSourceDefinition INSTANCE = new ContextDataSourceDefinition();

    public ContextDataSourceDefinition() {
        // Arity 2 matches Function2.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    @NotNull
    public final SecureStore invoke(@NotNull tv.c_2 single, @NotNull qv.a_2 it) {
        Intrinsics.p(single, "$this$single");
        // The second argument is only checked, never read further.
        Intrinsics.p(it, "it");
        // Depends on no registered type; DataStoreDefinition builds on this store.
        return new SecureStore(wu.b_2.b(single));
    }
}
