/*
 * Gives every RecyclerView item half the spacing on its left, right and top and the full spacing
 * below. It pads the RecyclerView with the same values and turns off clipToPadding so items scroll
 * under the padding.
 */
package app.common;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    public final int spacing;
    public final int spanCount;
    public final int halfSpacing;

    public SpacingItemDecoration(final int spacing, final int spanCount) {
        this.spacing = spacing;
        this.spanCount = spanCount;
        // Integer division: an odd spacing of 15 gives 7.
        this.halfSpacing = spacing / 2;
    }

    @Override
    public void getItemOffsets(@NotNull final Rect outRect, @NotNull final View view, @NotNull final RecyclerView parent, @NotNull final RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        parent.getChildLayoutPosition(view);

        int leftSpacing = halfSpacing;
        int rightSpacing = halfSpacing;
        int topSpacing = halfSpacing;
        int bottomSpacing = spacing;

        // Padding is set only when the left padding differs, which avoids calling setPadding on
        // every layout pass. Example: spacing 16 gives 8 left, right and top and 16 bottom, so
        // items sit 16 apart side by side, 24 apart vertically and 16 from the outer left edge.
        if (parent.getPaddingLeft() != leftSpacing) {
            parent.setPadding(leftSpacing, topSpacing, rightSpacing, bottomSpacing);
            parent.setClipToPadding(false);
        }
        outRect.right = rightSpacing;
        outRect.left = leftSpacing;
        outRect.top = topSpacing;
        outRect.bottom = bottomSpacing;
    }
}
