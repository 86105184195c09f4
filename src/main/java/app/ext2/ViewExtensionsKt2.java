/*
 * Installs click listeners that send each click through a SafeClickListener built from an interval
 * value and the caller's callback. Both shortcut entries use 425 as the default interval.
 */
package app.ext2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class ViewExtensionsKt2 {
    /**
     * Bit 1 of the mask means the interval was omitted, so it becomes 425.
     */
    public static /* synthetic */ void setSafeClickListener$default(View view, long j, kotlin.jvm.functions.Function1 onSafeClick, int i, Object obj) {
        if ((i & 1) != 0) {
            j = 425L;
        }
        setSafeClickListener(view, j, onSafeClick);
    }

    public static final void setSafeClickListener(@NotNull View view, long j, @NotNull final kotlin.jvm.functions.Function1<? super View, kotlin.Unit> onSafeClick) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(onSafeClick, "onSafeClick");

        // The anonymous Function1 adapts onSafeClick to the untyped invoke signature: it casts the
        // argument to View and returns Unit.INSTANCE as the result.
        view.setOnClickListener(new SafeClickListener(j, new Function1() {
            public final void invoke(@NotNull View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                onSafeClick.invoke(it);
            }

            @Override
            public /* bridge */ /* synthetic */ Object invoke(Object view2) {
                invoke((View) view2);
                return Unit.INSTANCE;
            }
        }));
    }

    /**
     * Behaves the same as calling setSafeClickListener with 425, without going through the
     * mask-based default entry.
     */
    public static final void setSafeClickListenerDefault(@NotNull View view, @NotNull kotlin.jvm.functions.Function1<? super View, kotlin.Unit> onSafeClick) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(onSafeClick, "onSafeClick");
        setSafeClickListener(view, 425L, onSafeClick);
    }
}
