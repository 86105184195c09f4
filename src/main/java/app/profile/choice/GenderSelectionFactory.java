/*
 * Stateless function object, shared through INSTANCE, that wraps a CompatibilityGender in a new
 * OptionChoice.GenderOption. It passes true as the second argument and false as the third, which
 * is the only difference from GenderItemFactory. super(1) sets arity one, and null input throws.
 */
package app.profile.choice;

import kotlin.jvm.functions.Function1;

import com.selvavel.kippo.domain.entities.CompatibilityGender;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class GenderSelectionFactory extends Lambda<OptionChoice.GenderOption> implements Function1<CompatibilityGender, OptionChoice.GenderOption> {
    public static final GenderSelectionFactory INSTANCE = new GenderSelectionFactory();

    public GenderSelectionFactory() {
        super(1);
    }

    @Override
    @NotNull
    public final OptionChoice.GenderOption invoke(@NotNull CompatibilityGender it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new OptionChoice.GenderOption(it, true, false);
    }
}
