package app.profile.choice;

import cn.Function1;

import com.selvavel.kippo.domain.entities.SexualOrientation;

import dn.Intrinsics;
import dn.Lambda;

import st.NotNull;

/**
 * Has no fields, so one INSTANCE serves every caller.
 */
public final class OrientationFilterFactory extends Lambda<OptionChoice.OrientationOption> implements Function1<SexualOrientation, OptionChoice.OrientationOption> {
    public static final OrientationFilterFactory INSTANCE = new OrientationFilterFactory();

    public OrientationFilterFactory() {
        super(1);
    }

    @Override
    @NotNull
    public final OptionChoice.OrientationOption invoke(@NotNull SexualOrientation it) {
        Intrinsics.p(it, "it");
        // Builds the same option as OrientationItemFactory, with the flag always false.
        return new OptionChoice.OrientationOption(it, false);
    }
}
