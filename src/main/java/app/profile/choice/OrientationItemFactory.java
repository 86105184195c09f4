/*
 * Stateless function object, shared through INSTANCE, that wraps a SexualOrientation in a new
 * OptionChoice.OrientationOption with false as its second argument. It builds the same result as
 * OrientationFilterFactory. super(1) sets the Kotlin Lambda arity to one, and null input throws.
 */
package app.profile.choice;

import kotlin.jvm.functions.Function1;

import com.selvavel.kippo.domain.entities.SexualOrientation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class OrientationItemFactory extends Lambda<OptionChoice.OrientationOption> implements Function1<SexualOrientation, OptionChoice.OrientationOption> {
    public static final OrientationItemFactory INSTANCE = new OrientationItemFactory();

    public OrientationItemFactory() {
        super(1);
    }

    @Override
    @NotNull
    public final OptionChoice.OrientationOption invoke(@NotNull SexualOrientation it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new OptionChoice.OrientationOption(it, false);
    }
}
