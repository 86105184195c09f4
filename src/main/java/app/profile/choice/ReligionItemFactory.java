/*
 * Stateless function object, shared through INSTANCE, that wraps a Religion in a new
 * OptionChoice.ReligionOption with false as its second argument. super(1) gives the Kotlin Lambda
 * base an arity of one, and a null input throws a NullPointerException.
 */
package app.profile.choice;

import kotlin.jvm.functions.Function1;

import com.selvavel.kippo.domain.entities.Religion;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ReligionItemFactory extends Lambda<OptionChoice.ReligionOption> implements Function1<Religion, OptionChoice.ReligionOption> {
    public static final ReligionItemFactory INSTANCE = new ReligionItemFactory();

    public ReligionItemFactory() {
        super(1);
    }

    @Override
    @NotNull
    public final OptionChoice.ReligionOption invoke(@NotNull Religion it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new OptionChoice.ReligionOption(it, false);
    }
}
