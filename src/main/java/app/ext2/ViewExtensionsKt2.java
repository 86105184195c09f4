package app.ext2;

import android.view.View;

import dn.Intrinsics;

import cn.Function1;

import em.Unit;

import st.NotNull;

public final class ViewExtensionsKt2 {
    /**
     * Bit 1 of the mask marks the interval as omitted, which then defaults to 425.
     */
    public static /* synthetic */ void setSafeClickListener$default(View view, long j, cn.Function1 onSafeClick, int i, Object obj) {
        if ((i & 1) != 0) {
            j = 425L;
        }
        setSafeClickListener(view, j, onSafeClick);
    }

    public static final void setSafeClickListener(@NotNull View view, long j, @NotNull final cn.Function1<? super View, em.Unit> onSafeClick) {
        Intrinsics.p(view, "<this>");
        Intrinsics.p(onSafeClick, "onSafeClick");

        // The wrapper returns Unit so SafeClickListener receives a Function1 with the result type
        // it expects.
        view.setOnClickListener(new SafeClickListener(j, new Function1() {
            public final void invoke(@NotNull View it) {
                Intrinsics.p(it, "it");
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
     * Uses the same 425 default as the $default bridge, so change both together.
     */
    public static final void setSafeClickListenerDefault(@NotNull View view, @NotNull cn.Function1<? super View, em.Unit> onSafeClick) {
        Intrinsics.p(view, "<this>");
        Intrinsics.p(onSafeClick, "onSafeClick");
        setSafeClickListener(view, 425L, onSafeClick);
    }
}
