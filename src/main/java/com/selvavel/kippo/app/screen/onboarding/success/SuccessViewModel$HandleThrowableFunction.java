/*
 * Bound Function1 that forwards a Throwable to handleThrowable on the SuccessViewModel passed to
 * the constructor. The superclass stores that receiver together with the target name and its JVM
 * signature. invoke casts the argument to Throwable, makes the call through
 * SuccessViewModel.access$handleThrowable and returns Unit.
 */
package com.selvavel.kippo.app.screen.onboarding.success;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import org.jetbrains.annotations.NotNull;

public final class SuccessViewModel$HandleThrowableFunction extends FunctionReferenceImpl implements Function1 {
    public SuccessViewModel$HandleThrowableFunction(Object receiver) {
        super(1, receiver, SuccessViewModel.class, "handleThrowable", "handleThrowable(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public Object invoke(Object p1) {
        callHandleThrowable((Throwable) p1);
        return Unit.INSTANCE;
    }

    public final void callHandleThrowable(@NotNull Throwable p0) {
        SuccessViewModel.access$handleThrowable((SuccessViewModel) this.receiver, p0);
    }
}
