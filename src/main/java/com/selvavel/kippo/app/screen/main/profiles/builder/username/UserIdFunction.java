/*
 * Extracts the id of a CurrentUser as a boxed Integer, for places that need a Function1 from user
 * to id.
 */
package com.selvavel.kippo.app.screen.main.profiles.builder.username;

import com.selvavel.kippo.domain.entities.CurrentUser;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class UserIdFunction extends Lambda<Integer> implements Function1<CurrentUser, Integer> {

    /**
     * The function holds no state, so one shared instance serves every caller.
     */
    public static final UserIdFunction INSTANCE = new UserIdFunction();

    public UserIdFunction() {
        super(1);
    }

    @Override
    public final Integer invoke(@NotNull CurrentUser it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getId();
    }
}
