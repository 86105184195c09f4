package app.feed;

import cn.Function1;

import com.selvavel.kippo.domain.entities.CurrentUser;

import dn.Intrinsics;
import dn.Lambda;

/**
 * Holds no state, so the single INSTANCE can be shared.
 */
public final class UserIdGetter extends Lambda<Integer> implements Function1<CurrentUser, Integer> {
    public static final UserIdGetter INSTANCE = new UserIdGetter();

    public UserIdGetter() {
        super(1);
    }

    @Override
    public final Integer invoke(@st.NonNull2 CurrentUser currentUser) {
        Intrinsics.p(currentUser, "it");
        return currentUser.getId();
    }
}
