/*
 * Stateless function object, shared through INSTANCE, that wraps a LifestyleDiet in a new
 * OptionChoice.DietOption with false as its second argument. super(1) sets the Kotlin Lambda arity
 * to one, and a null input throws before any object is built.
 */
package app.profile.choice;

import kotlin.jvm.functions.Function1;

import com.selvavel.kippo.domain.entities.LifestyleDiet;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class DietItemFactory extends Lambda<OptionChoice.DietOption> implements Function1<LifestyleDiet, OptionChoice.DietOption> {
    public static final DietItemFactory INSTANCE = new DietItemFactory();

    public DietItemFactory() {
        super(1);
    }

    @Override
    @NotNull
    public final OptionChoice.DietOption invoke(@NotNull LifestyleDiet it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new OptionChoice.DietOption(it, false);
    }
}
