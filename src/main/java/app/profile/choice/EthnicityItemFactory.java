/*
 * Stateless function object, shared through INSTANCE, that wraps an Ethnicity in a new
 * OptionChoice.EthnicityOption with false as its second argument. super(1) sets the Kotlin Lambda
 * arity to one, and a null input throws a NullPointerException.
 */
package app.profile.choice;

import kotlin.jvm.functions.Function1;

import com.selvavel.kippo.domain.entities.Ethnicity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class EthnicityItemFactory extends Lambda<OptionChoice.EthnicityOption> implements Function1<Ethnicity, OptionChoice.EthnicityOption> {
    public static final EthnicityItemFactory INSTANCE = new EthnicityItemFactory();

    public EthnicityItemFactory() {
        super(1);
    }

    @Override
    @NotNull
    public final OptionChoice.EthnicityOption invoke(@NotNull Ethnicity it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new OptionChoice.EthnicityOption(it, false);
    }
}
