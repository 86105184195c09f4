/*
 * Two-argument combiner that returns the CurrentUser unchanged and ignores the Unit, so pairing a
 * user with a Unit signal yields just the user.
 */
package com.selvavel.kippo.app.screen.main.profiles.builder.username;

import com.selvavel.kippo.domain.entities.CurrentUser;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class UserPassthroughFunction extends Lambda<CurrentUser> implements Function2<CurrentUser, Unit, CurrentUser> {

    public static final UserPassthroughFunction INSTANCE = new UserPassthroughFunction();

    public UserPassthroughFunction() {
        super(2);
    }

    @Override
    @NotNull
    public final CurrentUser invoke(@NotNull CurrentUser user, @NotNull Unit unit) {
        Intrinsics.checkNotNullParameter(user, "user");
        // The Unit carries no data; it is only checked for null and then discarded.
        Intrinsics.checkNotNullParameter(unit, "<anonymous parameter 1>");
        return user;
    }
}
