/*
 * Lists GameViewData items in GameViewHolder rows with stable ids. This lets RecyclerView keep and
 * animate rows across list updates by id instead of by position.
 */
package app.people;

import android.view.ViewGroup;

import app.adapter.TypedRecyclerViewAdapter;
import app.game.list.GameViewData;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class StableItemAdapter extends TypedRecyclerViewAdapter<GameViewData, GameViewHolder> {

    public StableItemAdapter() {
        // Must run before the adapter is attached, because RecyclerView refuses to change
        // stable-id mode once observers are registered.
        setHasStableIds(true);
    }

    @Override
    public long getItemId(final int position) {
        // The int hashCode of id is widened to long, so the same id always yields the same stable
        // id across updates.
        final var item = getList().get(position);
        // Stable id derived from the item's id
        return item.id.hashCode();
    }

    @Override
    public void onBindViewHolder(@NotNull final GameViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        final var item = getList().get(position);
        holder.bind(item);
    }

    @NotNull
    @Override
    public GameViewHolder onCreateViewHolder(@NotNull final ViewGroup parent, final int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new GameViewHolder(parent);
    }
}
