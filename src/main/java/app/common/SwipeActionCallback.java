/*
 * Drives swipe-to-act on RecyclerView items through ItemTouchHelper. Dragging is off, and the only
 * swipe direction is left. Swipes are reported by adapter position through the onSwiped function.
 * While an item moves, a background colour and an icon are drawn in the area the view uncovers.
 */
package app.common;

import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ItemViewHolder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class SwipeActionCallback extends ItemTouchHelper.SimpleCallback {
    @NotNull
    public final Drawable hiddenIcon;
    @NotNull
    public final ColorDrawable background;
    @NotNull
    public final Function1<Integer, Unit> onSwiped;

    public SwipeActionCallback(@NotNull final Drawable hiddenIcon, @NotNull final ColorDrawable background, @NotNull final Function1<? super Integer, Unit> onSwiped) {
        // 0 disables drag; 4 is ItemTouchHelper.LEFT, the only swipe direction.
        super(0, 4);
        Intrinsics.checkNotNullParameter(hiddenIcon, "hiddenIcon");
        Intrinsics.checkNotNullParameter(background, "background");
        Intrinsics.checkNotNullParameter(onSwiped, "onSwiped");
        this.hiddenIcon = hiddenIcon;
        this.background = background;
        this.onSwiped = (Function1<Integer, Unit>) onSwiped;
    }

    @Override
    public boolean onMove(@NotNull final RecyclerView recyclerView, @NotNull final RecyclerView.ViewHolder viewHolder, @NotNull final RecyclerView.ViewHolder target) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        Intrinsics.checkNotNullParameter(target, "target");
        // Drag is off, so this is not reached through dragging.
        return true;
    }

    @Override
    public void onSwiped(@NotNull final RecyclerView.ViewHolder viewHolder, final int direction) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // getAdapterPosition can be RecyclerView.NO_POSITION (-1) if the item's data changed
        // before the swipe finished.
        this.onSwiped.invoke(viewHolder.getAdapterPosition());
    }

    @Override
    public int getSwipeDirs(@NotNull final RecyclerView recyclerView, @NotNull final RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // Every view holder in the list must be an ItemViewHolder; non-swipeable ones get 0, which
        // blocks swiping for that row.
        return !((ItemViewHolder) viewHolder).isSwipeable() ? 0 : super.getSwipeDirs(recyclerView, viewHolder);
    }

    @Override
    public void onChildDraw(@NotNull final Canvas canvas, @NotNull final RecyclerView recyclerView, @NotNull final RecyclerView.ViewHolder viewHolder, final float dX, final float dY, final int actionState, final boolean isCurrentlyActive) {
        Intrinsics.checkNotNullParameter(canvas, "c");
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        final View itemView = viewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue((Object) itemView, "itemView");
        // iconMargin is a third of the free vertical space, and iconTop centres the icon
        // vertically. Example: a 120 px row with a 48 px icon gives a 24 px margin, with the icon
        // top 36 px and its bottom 84 px below the row top.
        final int iconMargin = (itemView.getHeight() - this.hiddenIcon.getIntrinsicHeight()) / 3;
        final int iconTop = itemView.getTop() + (itemView.getHeight() - this.hiddenIcon.getIntrinsicHeight()) / 2;
        final int iconBottom = this.hiddenIcon.getIntrinsicHeight() + iconTop;
        // A positive dX puts the icon near the left edge and stretches the background from the
        // left edge to 10 px past the moved distance; a negative dX mirrors this on the right.
        if (dX > 0.0f) {
            final int left = itemView.getLeft();
            this.hiddenIcon.setBounds(left + iconMargin, iconTop, itemView.getLeft() + iconMargin + this.hiddenIcon.getIntrinsicWidth(), iconBottom);
            this.background.setBounds(itemView.getLeft(), itemView.getTop(), itemView.getLeft() + (int) dX + 10, itemView.getBottom());
        }
        else if (dX < 0.0f) {
            this.hiddenIcon.setBounds(itemView.getRight() - iconMargin - this.hiddenIcon.getIntrinsicWidth(), iconTop, itemView.getRight() - iconMargin, iconBottom);
            this.background.setBounds(itemView.getRight() + (int) dX - 10, itemView.getTop(), itemView.getRight(), itemView.getBottom());
        }
        else {
            // With no offset, both drawables get empty bounds, so nothing shows for a row at rest.
            this.background.setBounds(0, 0, 0, 0);
            this.hiddenIcon.setBounds(0, 0, 0, 0);
        }
        // Drawn after super has translated the item, in ItemTouchHelper's draw pass beneath the
        // child views, so the background and icon show only where the view has moved away.
        this.background.draw(canvas);
        this.hiddenIcon.draw(canvas);
    }

    @NotNull
    public final Drawable getHiddenIcon() {
        return this.hiddenIcon;
    }

    @NotNull
    public final ColorDrawable getBackground() {
        return this.background;
    }

    @NotNull
    public final Function1<Integer, Unit> getOnSwiped() {
        return this.onSwiped;
    }
}
