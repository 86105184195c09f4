package com.selvavel.kippo.app.screen.main.swipe.elmeTo;

import cn.Function1;

import dn.g0_2;
import dn.Intrinsics;

import em.Unit;

import rh.b_2;

import st.NotNull;

// Reference to the relay's accept
public final class ActionEventConsumer extends g0_2 implements Function1 {
    public ActionEventConsumer(Object obj) {
        super(1, obj, b_2.class, "accept", "accept(Ljava/lang/Object;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        // Only EducationItem values are accepted; any other object fails the cast. Unit is the
        // Function1 result.
        forward((ElmeToFragment.EducationItem) obj);
        return Unit.a;
    }

    public final void forward(@NotNull ElmeToFragment.EducationItem educationItem) {
        Intrinsics.p(educationItem, "p0");
        ((b_2) this.receiver).accept(educationItem);
    }
}
