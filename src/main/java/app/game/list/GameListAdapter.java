/*
 * Shows game search results as rows with a preview image and a name, and publishes a tap on any
 * row to the adapter's clicks relay. onCreateViewHolder inflates a GameSearchResultItemBinding and
 * wraps it in a GameViewHolder. onBindViewHolder hands the item at that position to the holder,
 * whose onBind function loads the image, sets the name and attaches the click handler. Unlike the
 * draggable adapter, this one does not support reordering, always shows the name, cross-fades the
 * image, and makes the whole row clickable.
 */
package app.game.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.adapter.ClickedAdapterItem;
import app.adapter.ItemViewHolder;
import app.adapter.TypedRecyclerViewAdapter;

import androidx.annotation.NonNull;

import kotlin.Unit;

import app.ui.binding.GameSearchResultItemBinding;

import com.selvavel.kippo.R;

import app.ext2.ViewExtensionsKt2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.glide.GlideApp;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import com.jakewharton.rxrelay2.PublishRelay;

/**
 * RecyclerView adapter for a list of games.
 */
public final class GameListAdapter extends TypedRecyclerViewAdapter<GameViewData, GameListAdapter.GameViewHolder>
{
    /**
     * Static accessor that lets outside callers subscribe to the ClickedAdapterItem values this
     * adapter publishes; the relay is returned raw-typed.
     */
    public static final PublishRelay clicksRelayOf(GameListAdapter adapter) {
        return adapter.getClicksRelay();
    }

    @Override
    public long getItemId(int position) {
        // The item id is the game id's String hash, widened to long, so rows for the same game
        // keep the same id when the list is replaced.
        String valie = this.getList().get(position).getGameId();
        return valie.hashCode();
    }

    public GameListAdapter() {
        // Stable ids have to be enabled before the adapter gets observers, which is why this
        // happens in the constructor.
        this.setHasStableIds(true);
    }

    @Override
    @NonNull
    public GameViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The row is inflated with attachToParent false, because RecyclerView attaches it itself.
        GameSearchResultItemBinding binding = GameSearchResultItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new GameViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull GameViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        GameViewData data = this.getList().get(position);
        holder.bind(data);
    }

    // Checks the binding and returns its root before the view holder's super constructor runs.
    private static ViewGroup rootOf(GameSearchResultItemBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        LinearLayout root = binding.rootView;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    /**
     * This is an inner class so that the click handler can publish to the enclosing adapter's
     * relay.
     */
    public final class GameViewHolder extends ItemViewHolder<GameViewData>
    {
        @NonNull
        public final GameSearchResultItemBinding binding;
        @NonNull
        public final Function2<View, GameViewData, Unit> onBind;

        @NonNull
        public final GameSearchResultItemBinding getBinding() {
            return this.binding;
        }

        public GameViewHolder(@NonNull GameSearchResultItemBinding binding) {
            super(rootOf(binding));
            this.binding = binding;
            // The clipping does not depend on the item, so it is set once per holder rather than
            // on every bind.
            this.binding.image.setClipToOutline(true);
            final class BindLambda extends Lambda implements Function2 {
                public final void bind(@NonNull View $this$null, @NonNull GameViewData item) {
                    Intrinsics.checkNotNullParameter($this$null, "$this$null");
                    Intrinsics.checkNotNullParameter(item, "item");
                    // The placeholder shows while the preview URL loads, and the loaded image
                    // cross-fades in over it.
                    GlideApp.withView(binding.image).load(item.getGamePreview()).placeholder(R.drawable.credit_card_placeholder).transition(DrawableTransitionOptions.withCrossFade()).into(binding.image);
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
                            // getAdapterPosition is read at click time, so the reported position
                            // follows any list changes made after binding.
                            GameListAdapter.this.getClicksRelay().accept(new ClickedAdapterItem<>(GameViewHolder.this.getAdapterPosition(), item));
                        }
                    }
                    // The listener goes on the row view passed to the function, so a tap anywhere
                    // on the row is reported.
                    ViewExtensionsKt2.setSafeClickListenerDefault($this$null, new ClickLambda());
                    // The name is set on every bind, so a recycled row always shows the current
                    // item's name.
                    binding.searchResult.setText(item.getGameName());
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
            // Created once per holder; each bind reuses it with that bind's view and item.
            this.onBind = new BindLambda();
        }

        @Override
        @NonNull
        public Function2<View, GameViewData, Unit> getOnBind() {
            return this.onBind;
        }
    }
}
