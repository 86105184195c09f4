/*
 * Linear layout manager that prefetches extra items past the one RecyclerView already prefetches.
 */
package com.selvavel.kippo.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Linear layout manager that, when scrolling forward, also registers a set number of
 * items beyond the next adjacent one for prefetching, each with the scroll distance
 * to the current last child.
 */
public class PreloadLinearLayoutManager extends LinearLayoutManager {

  public OrientationHelper orientationHelper;

  /**
   * Holds the number of items beyond the standard adjacent one. It is 0 until
   * setAdjacentPrefetchItemCount is called, and at 0 the loop below adds nothing.
   */
  public int adjacentPrefetchItemCount = 0;

  public PreloadLinearLayoutManager(Context context) {
    super(context);
    initOrientationHelper();
  }

  public PreloadLinearLayoutManager(Context context, @RecyclerView.Orientation int orientation, boolean reverseLayout) {
    super(context, orientation, reverseLayout);
    initOrientationHelper();
  }

  public PreloadLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    initOrientationHelper();
  }

  @Override
  public void collectAdjacentPrefetchPositions(int dx, int dy, RecyclerView.State state, LayoutPrefetchRegistry layoutPrefetchRegistry) {
    // super registers the single adjacent position; the code below only adds positions after it.
    super.collectAdjacentPrefetchPositions(dx, dy, state, layoutPrefetchRegistry);

    final int delta = (getOrientation() == HORIZONTAL) ? dx : dy;

    if (getChildCount() == 0 || delta == 0) {
      // can't support this scroll, so don't bother prefetching
      return;
    }

    final int layoutDirection = delta > 0 ? 1 : -1;
    final int itemDirection = getReverseLayout() ? -1 : 1;
    // Scrolling forward with a normal layout gives 1 × 1 = 1, so the last child is used; with
    // reverseLayout it gives -1, so child 0 is used.
    final View view = getEdgeChild(layoutDirection * itemDirection);
    final int adapterPosition = getPosition(view) + itemDirection;

    // check only the specific direction
    if (layoutDirection == 1) {
      // multiple positions
      int distanceToItem = orientationHelper.getDecoratedEnd(view) - orientationHelper.getEndAfterPadding();
      for (int i = 1; i <= adjacentPrefetchItemCount; i++) {
        // For example, if the last child is at position 10 and the count is 3, then
        // adapterPosition is 11 (the one super handles) and the loop adds 12, 13 and 14. Positions
        // at or beyond state.getItemCount() are skipped.
        final int position = adapterPosition + i * itemDirection;
        if (position >= 0 && position < (state.getItemCount())) {
          layoutPrefetchRegistry.addPosition(position, Math.max(0, distanceToItem));
        }
      }
    }
  }

  public void setAdjacentPrefetchItemCount(int orientation) {
    // A value of 1 means only the standard adjacent item, so 0 extra positions are added.
    if (orientation < 1) {
      throw new IllegalArgumentException("adjacentPrefetchItemCount" +
        " must not smaller than 1!");
    }

    // Subtract 1 here because of the "+1" offset in
    // collectAdjacentPrefetchPositions.
    this.adjacentPrefetchItemCount = orientation - 1;
  }

  public final View getEdgeChild(int layoutDirection) {
    // -1 selects the first child; any other value selects the last child.
    return getChildAt(layoutDirection == -1 ? 0 : (getChildCount() - 1));
  }

  public final void initOrientationHelper() {
    // The helper is built from the orientation in effect when the constructor runs.
    orientationHelper = OrientationHelper.createOrientationHelper(this, getOrientation());
  }
}
