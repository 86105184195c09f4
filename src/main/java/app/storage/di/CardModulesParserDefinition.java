/*
 * Supplies the CardModulesParser binding shared by the user, feed and card stores. invoke reads
 * neither the scope nor the parameters, and because the parser is registered as a single, every
 * consumer receives the same instance.
 */
package app.storage.di;

import com.selvavel.kippo.storage.utils.CardModulesParser;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/* compiled from: DiModules.kt */
public final class CardModulesParserDefinition extends Lambda<CardModulesParser> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, CardModulesParser> {
    public static final CardModulesParserDefinition INSTANCE = new CardModulesParserDefinition();

    public CardModulesParserDefinition() {
        // Arity 2 matches the Function2 shape Koin expects for a definition.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    @NotNull
    public final CardModulesParser invoke(@NotNull org.koin.core.scope.Scope single, @NotNull org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // No lookups are made, so this binding depends on no other registration.
        return new CardModulesParser();
    }
}
