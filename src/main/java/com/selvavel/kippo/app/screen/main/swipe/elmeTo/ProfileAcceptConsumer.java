package com.selvavel.kippo.app.screen.main.swipe.elmeTo;

import cn.Function1;

import com.selvavel.kippo.app.screen.main.profiles.people.PeopleViewData;

import dn.g0_2;
import dn.Intrinsics;

import em.Unit;

import rh.c_2;

import st.NotNull;

// Reference to the relay's accept
public final class ProfileAcceptConsumer extends g0_2 implements Function1 {
    public ProfileAcceptConsumer(Object obj) {
        super(1, obj, c_2.class, "accept", "accept(Ljava/lang/Object;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        // Only PeopleViewData values are accepted; any other object fails the cast. Unit is the
        // Function1 result.
        forward((PeopleViewData) obj);
        return Unit.a;
    }

    public final void forward(@NotNull PeopleViewData peopleViewData) {
        Intrinsics.p(peopleViewData, "p0");
        ((c_2) this.receiver).accept(peopleViewData);
    }
}
