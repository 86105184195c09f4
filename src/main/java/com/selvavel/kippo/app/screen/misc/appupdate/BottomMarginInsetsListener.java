/*
 * Three-argument insets callback that keeps a view's bottom margin clear of the system bars, using
 * the extra and minimum pixel values it was built with.
 */
package com.selvavel.kippo.app.screen.misc.appupdate;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import app.ext2.Initials;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

// Sets the bottom margin to the extra margin plus the bottom system inset, never below the minimum.
public final class BottomMarginInsetsListener extends Lambda implements Function3 {
    public final int addition;
    public final int minimum;


    @Override
    public Object invoke(Object v, Object windowInsets, Object initials) {
        invoke((View) v, (WindowInsets) windowInsets, (Initials) initials);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull View v, @NotNull WindowInsets windowInsets, @NotNull Initials initials) {
        ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
        ViewGroup.MarginLayoutParams params = null;
        ViewGroup.MarginLayoutParams marginParams = null;
        // Views whose layout params are not MarginLayoutParams are left unchanged, and
        // setLayoutParams is skipped.
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
        }

        if (marginParams != null) {
            // Example: addition 16 plus a bottom inset of 48 gives 64; with minimum 24 that stays
            // 64, but with no inset the 16 is raised to 24.
            int bottomMargin = this.addition + windowInsets.getSystemWindowInsetBottom();
            int minimumMargin = this.minimum;
            if (bottomMargin < minimumMargin) {
                bottomMargin = minimumMargin;
            }

            // Left, top and right margins are kept as they were; only the bottom margin is
            // replaced.
            marginParams.setMargins(marginParams.leftMargin, marginParams.topMargin, marginParams.rightMargin, bottomMargin);
            params = marginParams;
        }

        if (params != null) {
            // Setting the params back applies the changed margin to the view.
            v.setLayoutParams(params);
        }
    }

    public BottomMarginInsetsListener(int addition, int minimum) {
        super(3);
        this.addition = addition;
        this.minimum = minimum;
    }
}
