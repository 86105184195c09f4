package app.profile.choice;

import cn.Function1;

import com.selvavel.kippo.domain.entities.EducationLevel;

import dn.Intrinsics;
import dn.Lambda;

import st.NotNull;

/**
 * Has no fields, so one shared INSTANCE serves all callers.
 */
public final class EducationItemFactory extends Lambda<OptionChoice.EducationOption> implements Function1<EducationLevel, OptionChoice.EducationOption> {
    public static final EducationItemFactory INSTANCE = new EducationItemFactory();

    public EducationItemFactory() {
        super(1);
    }

    @Override
    @NotNull
    public final OptionChoice.EducationOption invoke(@NotNull EducationLevel it) {
        Intrinsics.p(it, "it");
        // Every education level yields an option whose boolean argument is false.
        return new OptionChoice.EducationOption(it, false);
    }
}
