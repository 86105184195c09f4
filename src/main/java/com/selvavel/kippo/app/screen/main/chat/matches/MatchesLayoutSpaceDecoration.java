/*
 * Adds spacing between items in a RecyclerView of matches by reporting extra offsets for each
 * child view.
 */
package com.selvavel.kippo.app.screen.main.chat.matches;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class MatchesLayoutSpaceDecoration extends RecyclerView.ItemDecoration {
 
    private final int columnSize;
    
    private final int spaceInPx;

    public MatchesLayoutSpaceDecoration(int spaceInPx, int columnSize) {
        this.spaceInPx = spaceInPx;
        this.columnSize = columnSize;
    }

    @Override
    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        super.getItemOffsets(outRect, view, parent, state);
        int space = this.spaceInPx;
        // Only bottom and left are set, and top and right keep the zero the base class writes;
        // with spaceInPx 8, each item gets 8 px to its left and 8 px below it.
        outRect.bottom = space;
        outRect.left = space;
    }
}
