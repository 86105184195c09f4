/*
 * Stateless function object, shared through INSTANCE, that wraps a CompatibilityGender in a new
 * OptionChoice.GenderOption whose second and third arguments are both false. super(1) sets the
 * Kotlin Lambda arity to one, and null input throws.
 */
package app.profile.choice;

import kotlin.jvm.functions.Function1;

import com.selvavel.kippo.domain.entities.CompatibilityGender;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class GenderItemFactory extends Lambda<OptionChoice.GenderOption> implements Function1<CompatibilityGender, OptionChoice.GenderOption> {
    public static final GenderItemFactory INSTANCE = new GenderItemFactory();

    public GenderItemFactory() {
        super(1);
    }

    @Override
    @NotNull
    public final OptionChoice.GenderOption invoke(@NotNull CompatibilityGender it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new OptionChoice.GenderOption(it, false, false);
    }
}
