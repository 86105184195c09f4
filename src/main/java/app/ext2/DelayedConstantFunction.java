/*
 * Adapts a fixed value into a one-argument function that ignores its Long argument, so a timer
 * tick can be mapped back to a captured item; the tick must be non-null.
 */
package app.ext2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final /* synthetic */ class DelayedConstantFunction extends Lambda implements Function1 {
    public final /* synthetic */ Object value;

    public DelayedConstantFunction(Object t) {
        super(1);
        this.value = t;
    }

    public final Object invoke(@NotNull Long it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return this.value;
    }

    @Override
    public Object invoke(Object o) {
        return invoke((Long) o);
    }
}
