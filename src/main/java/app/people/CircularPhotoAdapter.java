/*
 * Shows a list of photo strings as an endlessly scrolling carousel. The adapter reports a huge
 * item count and maps every adapter position back into the real list by modulo. Each
 * PhotoViewHolder it creates gets the shared click callback.
 */
package app.people;

import android.view.ViewGroup;

import app.adapter.TypedRecyclerViewAdapter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class CircularPhotoAdapter
        extends TypedRecyclerViewAdapter<String, PhotoViewHolder> {

    @NotNull
    public final Function1<String, Unit> onItemClick;

    public CircularPhotoAdapter(@NotNull final Function1<? super String, Unit> onItemClick) {
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        this.onItemClick = (Function1<String, Unit>) onItemClick;
    }

    @NotNull
    @Override
    public PhotoViewHolder onCreateViewHolder(@NotNull final ViewGroup parent, final int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new PhotoViewHolder(parent, onItemClick);
    }

    @Override
    public void onBindViewHolder(@NotNull final PhotoViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Example: with 3 photos, position 7 binds photo 7 % 3 = 1, so positions 1, 4, 7 and so on
        // all show the same photo.
        final int listPosition = getLoopedPosition(position);
        holder.bind(getList().get(listPosition));
    }

    @Override
    public int getItemCount() {
        // Virtually infinite loop
        return getListSize() == 0 ? 0 : Integer.MAX_VALUE;
    }

    // Helper to normalize indices
    public final int getLoopedPosition(final int position) {
        // Needs a non-empty list, since size 0 would divide by zero. getItemCount returns 0 for an
        // empty list, so no position is bound then.
        return position % getListSize();
    }

    public final int getListSize() {
        return getList().size();
    }
}
