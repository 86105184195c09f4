package app.feed;

import cn.Function1;

import com.selvavel.kippo.domain.entities.CurrentUser;

import dn.Intrinsics;
import dn.Lambda;

import io.reactivex.c_2;
import io.reactivex.i_2;

/**
 * Turns the current user into the c_2 that mapping builds from the user's id.
 */
public final class CurrentUserIdMapper extends Lambda<i_2> implements Function1<CurrentUser, i_2> {
    public final Function1<Long, c_2> mapping;

    public CurrentUserIdMapper(Function1<? super Long, ? extends c_2> mapping) {
        super(1);
        this.mapping = (Function1<Long, c_2>) mapping;
    }

    @Override
    public final i_2 invoke(@st.NonNull2 CurrentUser currentUser) {
        Intrinsics.p(currentUser, "it");
        // The user's id is widened to long before mapping is called.
        return this.mapping.invoke((long) currentUser.getId());
    }
}
