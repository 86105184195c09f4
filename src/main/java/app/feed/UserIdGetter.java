/*
 * Extracts the id of a CurrentUser as a boxed Integer and fails fast on a null user. The shared
 * stateless INSTANCE can be reused for every call.
 */
package app.feed;

import kotlin.jvm.functions.Function1;

import com.selvavel.kippo.domain.entities.CurrentUser;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserIdGetter extends Lambda<Integer> implements Function1<CurrentUser, Integer> {
    public static final UserIdGetter INSTANCE = new UserIdGetter();

    public UserIdGetter() {
        super(1);
    }

    @Override
    public final Integer invoke(@androidx.annotation.NonNull CurrentUser currentUser) {
        Intrinsics.checkNotNullParameter(currentUser, "it");
        return currentUser.getId();
    }
}
