/*
 * Stateless function object, shared through INSTANCE, that wraps a LanguagesSpoken value in a new
 * OptionChoice.LanguageOption with false as its second argument. super(1) gives the Kotlin Lambda
 * base an arity of one, and a null input throws a NullPointerException.
 */
package app.profile.choice;

import kotlin.jvm.functions.Function1;

import com.selvavel.kippo.domain.entities.LanguagesSpoken;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class LanguageItemFactory extends Lambda<OptionChoice.LanguageOption> implements Function1<LanguagesSpoken, OptionChoice.LanguageOption> {
    public static final LanguageItemFactory INSTANCE = new LanguageItemFactory();

    public LanguageItemFactory() {
        super(1);
    }

    @Override
    @NotNull
    public final OptionChoice.LanguageOption invoke(@NotNull LanguagesSpoken it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new OptionChoice.LanguageOption(it, false);
    }
}
