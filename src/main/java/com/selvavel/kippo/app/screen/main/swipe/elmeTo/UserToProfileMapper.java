/*
 * Maps a User to an ElmeToReportViewData item that carries only the user's id and name. It is
 * stateless, so the single INSTANCE can be shared.
 */
package com.selvavel.kippo.app.screen.main.swipe.elmeTo;

import kotlin.jvm.functions.Function1;

import com.selvavel.kippo.app.screen.main.profiles.people.PeopleViewData;
import com.selvavel.kippo.domain.entities.User;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class UserToProfileMapper extends Lambda<PeopleViewData.ReportItemViewData.ElmeToReportViewData>
        implements Function1<User, PeopleViewData.ReportItemViewData.ElmeToReportViewData> {
    public static final UserToProfileMapper INSTANCE = new UserToProfileMapper();

    public UserToProfileMapper() {
        super(1);
    }

    @Override
    public final PeopleViewData.ReportItemViewData.ElmeToReportViewData invoke(@NotNull User user) {
        Intrinsics.checkNotNullParameter(user, "user");
        // Every other User field is dropped here, so the report item holds exactly the id and the
        // name.
        return new PeopleViewData.ReportItemViewData.ElmeToReportViewData(user.getId(), user.getName());
    }
}
