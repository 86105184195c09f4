/*
 * Helpers that inflate a layout resource using a parent ViewGroup's context; the default variant
 * fills in attachToRoot when the caller leaves it out.
 */
package app.profile.cards;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import org.jetbrains.annotations.NotNull;

public final class ViewGroupsKt {
    // Bit 2 of mask means attachToRoot was left out and defaults to false
    public static View inflateViewDefault(ViewGroup viewGroup, int i, boolean z, int i2, Object obj) {
        if ((i2 & 2) != 0) {
            z = false;
        }
        return inflateView(viewGroup, i, z);
    }

    @NotNull
    public static final View inflateView(@NotNull ViewGroup viewGroup, @LayoutRes int layout, boolean attachToRoot) {
        // The parent is passed even when attachToRoot is false, so the inflated root still gets
        // layout params that suit that parent.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(layout, viewGroup, attachToRoot);
        return inflate;
    }
}
