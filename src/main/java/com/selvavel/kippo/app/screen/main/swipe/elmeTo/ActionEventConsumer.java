/*
 * Wraps a BehaviorRelay's accept as a one-argument Kotlin function, so diet items can be pushed
 * into the relay wherever a Function1 is expected.
 */
package com.selvavel.kippo.app.screen.main.swipe.elmeTo;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import com.jakewharton.rxrelay2.BehaviorRelay;

import org.jetbrains.annotations.NotNull;

// Reference to the relay's accept
public final class ActionEventConsumer extends FunctionReferenceImpl implements Function1 {
    public ActionEventConsumer(Object obj) {
        super(1, obj, BehaviorRelay.class, "accept", "accept(Ljava/lang/Object;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        // A non-DietItem argument fails at this cast with ClassCastException; a null one is
        // rejected by forward before the relay sees it.
        forward((ElmeToViewModel.DietItem) obj);
        return Unit.INSTANCE;
    }

    public final void forward(@NotNull ElmeToViewModel.DietItem educationItem) {
        Intrinsics.checkNotNullParameter(educationItem, "p0");
        ((BehaviorRelay) this.receiver).accept(educationItem);
    }
}
