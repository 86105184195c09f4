package app.storage.di;

import com.selvavel.kippo.storage.utils.CardModulesParser;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/* compiled from: DiModules.kt */
public final class CardModulesParserDefinition extends Lambda implements Function2<tv.c_2, qv.a_2, CardModulesParser> {
    /**
     * Holds no state, so one shared instance is enough.
     */
    public static final CardModulesParserDefinition INSTANCE = new CardModulesParserDefinition();

    public CardModulesParserDefinition() {
        // Arity 2 matches Function2.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    @NotNull
    public final CardModulesParser invoke(@NotNull tv.c_2 single, @NotNull qv.a_2 it) {
        Intrinsics.p(single, "$this$single");
        // Both arguments are checked but never read.
        Intrinsics.p(it, "it");
        // Takes no inputs, yet three other factories in this module depend on it.
        return new CardModulesParser();
    }
}
