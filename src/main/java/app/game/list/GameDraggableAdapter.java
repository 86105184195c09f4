/*
 * Shows a reorderable list of GameViewData rows, each with a preview image and an interact button,
 * and publishes button taps to the adapter's clicks relay. onCreateViewHolder inflates one
 * GameInteractiveItemBinding per row and wraps it in a GameDraggableViewHolder. onBindViewHolder
 * passes the item at that position to the holder, whose onBind function loads the preview and
 * wires the button. onItemMove reorders the adapter's list in place while an item is dragged and
 * reports the move to the RecyclerView. Item ids come from game ids, so rows keep their identity
 * when the order changes.
 */
package app.game.list;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.adapter.ClickedAdapterItem;
import app.adapter.ItemViewHolder;
import app.adapter.TypedRecyclerViewAdapter;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

import app.ui.binding.GameInteractiveItemBinding;

import com.bumptech.glide.load.engine.GlideException;
import com.selvavel.kippo.R;
import com.selvavel.kippo.app.widget.RatioFrameLayout;

import com.bumptech.glide.load.DataSource;

import app.ext2.ViewExtensionsKt2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.glide.GlideApp;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

import app.touch.ItemTouchHelperAdapter;

import com.jakewharton.rxrelay2.PublishRelay;

import java.util.Collections;

/**
 * Adapter for games whose items can be reordered by dragging.
 */
public final class GameDraggableAdapter extends TypedRecyclerViewAdapter<GameViewData, GameDraggableAdapter.GameDraggableViewHolder> implements ItemTouchHelperAdapter {
    /**
     * Static accessor that gives outside callers the relay on which ClickedAdapterItem values for
     * this adapter are published; it is returned raw-typed.
     */
    public static final PublishRelay clicksRelayOf(GameDraggableAdapter adapter) {
        return adapter.getClicksRelay();
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Moves one item by a chain of adjacent swaps, so every item between the two positions
        // shifts by one. Moving down from 1 to 4 swaps (1,2), (2,3) and (3,4): the item ends at 4
        // and the old items 2 to 4 end at 1 to 3.
        if (fromPosition < toPosition) {
            for(int i = fromPosition; i < toPosition; ++i) {
                Collections.swap(this.getList(), i, i + 1);
            }
        } else if (toPosition + 1 <= fromPosition) {
            // Moving up from 4 to 1 swaps (4,3), then (3,2), then (2,1), and stops once i reaches
            // toPosition + 1. When fromPosition equals toPosition, neither branch runs and the
            // list is left as it was.
            int i = fromPosition;

            while(true) {
                Collections.swap(this.getList(), i, i - 1);
                if (i == toPosition + 1) {
                    break;
                }

                --i;
            }
        }

        // A single move notification with the original positions matches the net result of the
        // swap chain. The method returns true in every case, including a move to the same
        // position.
        this.notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public long getItemId(int position) {
        // The item id is the String hash of the game id, widened to long. Equal game ids always
        // give equal ids, and this is what setHasStableIds in the constructor relies on.
        String valie = this.getList().get(position).getGameId();
        return valie.hashCode();
    }

    public GameDraggableAdapter() {
        // RecyclerView rejects a change to stable ids once the adapter has observers, so this has
        // to happen here, before the adapter is attached.
        this.setHasStableIds(true);
    }

    @Override
    @NonNull
    public GameDraggableViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The row is inflated without attaching it to the parent, because RecyclerView adds the
        // row view itself.
        GameInteractiveItemBinding binding = GameInteractiveItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new GameDraggableViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull GameDraggableViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind(this.getList().get(position));
    }

    // Checks the binding and returns its root before the view holder's super constructor runs.
    private static RatioFrameLayout rootOf(GameInteractiveItemBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        RatioFrameLayout root = binding.rootView;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    /**
     * This is an inner class so that its click handler can reach the enclosing adapter's clicks
     * relay.
     */
    public final class GameDraggableViewHolder extends ItemViewHolder<GameViewData>
    {
        @NonNull
        public final GameInteractiveItemBinding binding;
        @NonNull
        public final Function2<View, GameViewData, Unit> onBind;

        @NonNull
        public final GameInteractiveItemBinding getBinding() {
            return this.binding;
        }

        public GameDraggableViewHolder(@NonNull GameInteractiveItemBinding binding) {
            super(rootOf(binding));
            this.binding = binding;
            // The function is created once per holder and captures this holder's binding. It runs
            // with the row view and the item being bound.
            final class BindLambda extends Lambda implements Function2 {
                public final void bind(@NonNull View $this$null, @NonNull GameViewData item) {
                    Intrinsics.checkNotNullParameter($this$null, "$this$null");
                    Intrinsics.checkNotNullParameter(item, "item");
                    // Clearing the name first keeps a recycled row from showing the previous
                    // item's name. The name only appears again if the preview fails to load.
                    binding.gameName.setText("");
                    // The listener callbacks all return false, so Glide still updates the target
                    // itself: the placeholder shows while loading, then the image.
                    GlideApp.withView(binding.gamePreview).load(item.getGamePreview()).placeholder(R.drawable.credit_card_placeholder).listener(new RequestListener() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, @Nullable Object model, @Nullable Target target, boolean isFirstResource) {
                            // If the preview fails to load, the game's name is shown as a text
                            // fallback.
                            binding.gameName.setText(item.getGameName());
                            return false;
                        }

                        public boolean onDrawableReady(@Nullable Drawable resource, @Nullable Object model, @Nullable Target<Drawable> target, @Nullable DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                            Drawable drawable = (Drawable) resource;
                            return false;
                        }
                    }).into(binding.gamePreview);
                    // Clips the preview image to its view's outline.
                    binding.gamePreview.setClipToOutline(true);
                    ImageView interactBtn = binding.interactBtn;
                    Intrinsics.checkNotNullExpressionValue(interactBtn, "interactBtn");
                    final class ClickLambda extends Lambda implements Function1 {
                        ClickLambda() {
                            super(1);
                        }

                        @Override
                        public Object invoke(Object it) {
                            this.invoke((View) it);
                            return Unit.INSTANCE;
                        }

                        public final void invoke(@NonNull View it) {
                            Intrinsics.checkNotNullParameter(it, "it");
                            // The position is read when the click happens, not when the row is
                            // bound, so it reflects any drag moves made since binding.
                            GameDraggableAdapter.this.getClicksRelay().accept(new ClickedAdapterItem<>(GameDraggableViewHolder.this.getAdapterPosition(), item));
                        }
                    }
                    // Only the interact button reports clicks here; taps elsewhere on the row are
                    // not sent to the relay.
                    ViewExtensionsKt2.setSafeClickListenerDefault(interactBtn, new ClickLambda());
                }

                BindLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object view, Object item) {
                    this.bind((View) view, (GameViewData) item);
                    return Unit.INSTANCE;
                }
            }
            this.onBind = new BindLambda();
        }

        @Override
        @NonNull
        public Function2<View, GameViewData, Unit> getOnBind() {
            // The same function instance is returned every time this holder is bound.
            return this.onBind;
        }
    }
}
