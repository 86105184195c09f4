/*
 * Kotlin function reference that, when called with a Throwable, passes it to the bound
 * WelsaZaViewModel's handleThrowable; the view model uses one as its score stream's error
 * callback.
 */
package app.welsaza;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * Function reference to handleThrowable. The receiver must be a WelsaZaViewModel, otherwise
 * invoke throws ClassCastException.
 */
public final class ThrowableHandler extends FunctionReferenceImpl implements Function1 {
    public ThrowableHandler(Object welsaZaViewModel) {
        super(1, welsaZaViewModel, WelsaZaViewModel.class, "handleThrowable", "handleThrowable(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public Object invoke(Object p1) {
        // Non-Throwable arguments fail the cast; Unit is returned as the Function1 result.
        invoke((Throwable) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull Throwable p1) {
        WelsaZaViewModel.forwardThrowable((WelsaZaViewModel) this.receiver, p1);
    }
}
