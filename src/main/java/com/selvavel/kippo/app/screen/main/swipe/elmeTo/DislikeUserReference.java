package com.selvavel.kippo.app.screen.main.swipe.elmeTo;

import cn.Function1;

import com.selvavel.kippo.domain.entities.User;

import dn.g0_2;
import dn.Intrinsics;

import io.reactivex.Completable;

import st.NotNull;

// Reference to ElmeToFragment.dislike
public final class DislikeUserReference extends g0_2 implements Function1<User, Completable> {
    public DislikeUserReference(Object obj) {
        // Arity 1, the fragment as receiver, then the name and JVM signature of dislike; these
        // must match the referenced method.
        super(1, obj, ElmeToFragment.class, "dislike", "dislike(Lcom/selvavel/kippo/domain/entities/User;)Lio/reactivex/Completable;", 0);
    }

    @Override
    @NotNull
    public final Completable invoke(@NotNull User user) {
        Intrinsics.p(user, "p0");
        // The receiver must be a ElmeToFragment, or this cast fails.
        return ElmeToFragment.accessDislike((ElmeToFragment) this.receiver, user);
    }
}
