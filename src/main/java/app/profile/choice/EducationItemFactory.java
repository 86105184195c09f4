/*
 * Stateless function object, shared through INSTANCE, that wraps an EducationLevel in a new
 * OptionChoice.EducationOption with false as its second argument. super(1) gives the Kotlin Lambda
 * base an arity of one, and a null input throws a NullPointerException.
 */
package app.profile.choice;

import kotlin.jvm.functions.Function1;

import com.selvavel.kippo.domain.entities.EducationLevel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class EducationItemFactory extends Lambda<OptionChoice.EducationOption> implements Function1<EducationLevel, OptionChoice.EducationOption> {
    public static final EducationItemFactory INSTANCE = new EducationItemFactory();

    public EducationItemFactory() {
        super(1);
    }

    @Override
    @NotNull
    public final OptionChoice.EducationOption invoke(@NotNull EducationLevel it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new OptionChoice.EducationOption(it, false);
    }
}
