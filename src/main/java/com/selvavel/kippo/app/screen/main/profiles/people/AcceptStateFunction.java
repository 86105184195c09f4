package com.selvavel.kippo.app.screen.main.profiles.people;

import cn.Function1;

import dn.FunctionReferenceImpl;
import dn.Intrinsics;

import em.Unit;

import st.NotNull;

/**
 * Forwards each ElmeToState to accept on the bound rh.b_2 receiver. A null argument stops at
 * checkNotNullParameter.
 */
public final class AcceptStateFunction extends FunctionReferenceImpl implements Function1 {
        public AcceptStateFunction(Object relay) {
            super(1, relay, rh.b_2.class, "accept", "accept(Ljava/lang/Object;)V", 0);
        }

    @Override
    public Object invoke(Object elmeToState) {
            accept((PeopleViewModel.ElmeToState) elmeToState);
            return Unit.INSTANCE;
        }

    public final void accept(@NotNull PeopleViewModel.ElmeToState p0) {
            Intrinsics.checkNotNullParameter(p0, "p0");
            ((rh.b_2) this.receiver).accept(p0);
        }
    }
