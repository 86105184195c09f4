/*
 * Binds a PeopleViewModel's handleThrowable as a Kotlin one-argument function returning Unit, so
 * an Rx error callback can route failures into that view model.
 */
package com.selvavel.kippo.app.screen.main.profiles.people;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class HandleThrowableFunction extends FunctionReferenceImpl implements Function1 {
    public HandleThrowableFunction(Object peopleViewModel) {
        super(1, peopleViewModel, PeopleViewModel.class, "handleThrowable", "handleThrowable(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public Object invoke(Object th) {
        // The argument must be a Throwable; anything else fails this cast.
        handleError((Throwable) th);
        return Unit.INSTANCE;
    }

    public final void handleError(@NotNull Throwable p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((PeopleViewModel) this.receiver).handleThrowable(p0);
    }
}
