/*
 * Wraps a PublishRelay's accept as a one-argument Kotlin function, so people view items can be
 * emitted from any Function1 callback. invoke casts to PeopleViewData, rejects null and forwards.
 */
package com.selvavel.kippo.app.screen.main.swipe.elmeTo;

import kotlin.jvm.functions.Function1;

import com.selvavel.kippo.app.screen.main.profiles.people.PeopleViewData;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import com.jakewharton.rxrelay2.PublishRelay;

import org.jetbrains.annotations.NotNull;

// Reference to the relay's accept
public final class ProfileAcceptConsumer extends FunctionReferenceImpl implements Function1 {
    public ProfileAcceptConsumer(Object obj) {
        super(1, obj, PublishRelay.class, "accept", "accept(Ljava/lang/Object;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        // A PublishRelay keeps no last value, so an item accepted while nobody observes is not
        // delivered later.
        forward((PeopleViewData) obj);
        return Unit.INSTANCE;
    }

    public final void forward(@NotNull PeopleViewData peopleViewData) {
        Intrinsics.checkNotNullParameter(peopleViewData, "p0");
        ((PublishRelay) this.receiver).accept(peopleViewData);
    }
}
