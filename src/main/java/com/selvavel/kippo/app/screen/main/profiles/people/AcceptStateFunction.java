/*
 * Wraps a relay as a Kotlin one-argument function, so each ElmeToState passed to invoke is pushed
 * into that relay and the call yields Unit.
 */
package com.selvavel.kippo.app.screen.main.profiles.people;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

/**
 * Forwards each ElmeToState to accept on the bound rh.b_2 receiver. A null argument stops at
 * checkNotNullParameter.
 */
public final class AcceptStateFunction extends FunctionReferenceImpl implements Function1 {
        public AcceptStateFunction(Object relay) {
            // The super call records arity 1, the bound receiver, BehaviorRelay as the owner and
            // accept's JVM signature. The receiver must be a BehaviorRelay or the cast in accept
            // fails.
            super(1, relay, com.jakewharton.rxrelay2.BehaviorRelay.class, "accept", "accept(Ljava/lang/Object;)V", 0);
        }

    @Override
    public Object invoke(Object elmeToState) {
            accept((PeopleViewModel.ElmeToState) elmeToState);
            return Unit.INSTANCE;
        }

    public final void accept(@NotNull PeopleViewModel.ElmeToState p0) {
            Intrinsics.checkNotNullParameter(p0, "p0");
            ((com.jakewharton.rxrelay2.BehaviorRelay) this.receiver).accept(p0);
        }
    }
