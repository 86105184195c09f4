/*
 * Shows a list of anime shows as image tiles in a RecyclerView. onCreateViewHolder inflates one
 * favorite-card binding per holder, and onBindViewHolder passes the item at the position to
 * holder.bind. Each holder's onBind function fills that binding: it hides the number and top text,
 * shows the title in the bottom text, and loads the show image with Glide. A click on the image
 * goes to the adapter's clicks relay.
 */
package app.profile.cards;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.adapter.ClickedAdapterItem;
import app.adapter.ItemViewHolder;
import app.adapter.TypedRecyclerViewAdapter;
import app.ext2.ViewExtensionsKt2;
import app.glide.GlideApp;
import app.ui.binding.AnimeFavoriteBinding;

import com.selvavel.kippo.domain.entities.AnimeEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public final class AnimeListAdapter extends TypedRecyclerViewAdapter<AnimeEntity.AnimeShow, AnimeListAdapter.AnimeViewHolder> {
    @NotNull
    @Override
    public AnimeListAdapter.AnimeViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches item views itself, and passing
        // the parent still lets the root take its layout params.
        return new AnimeListAdapter.AnimeViewHolder(AnimeFavoriteBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NotNull AnimeListAdapter.AnimeViewHolder holder, int position) {
        holder.bind(getList().get(position));
    }

    public final class AnimeViewHolder extends ItemViewHolder<AnimeEntity.AnimeShow> {
        @NotNull
        public final AnimeFavoriteBinding binding;
        @NotNull
        public final Function2<View, AnimeEntity.AnimeShow, Unit> onBind = new Function2<View, AnimeEntity.AnimeShow, Unit>() {
            @Override
            public Unit invoke(View view, AnimeEntity.AnimeShow item) {
                // Holders are recycled, so each bind sets every visibility explicitly and a reused
                // view never keeps a state from an earlier item.
                binding.animeFavoriteNumber.setVisibility(View.GONE);

                binding.animeFavoriteTextTop.setVisibility(View.GONE);
                binding.animeFavoriteTextBot.setVisibility(View.VISIBLE);
                binding.animeFavoriteTextBot.setText(item.getTitle());
                // The placeholder stays visible until the image loads, and the cross-fade then
                // blends the loaded image in over it.
                GlideApp.with(view)
                        .load(item.getImage())
                        .placeholder(2131231470)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(binding.animeFavoriteImage);

                // A click on the image reports the item and its position to the adapter's relay
                ViewExtensionsKt2.setSafeClickListenerDefault(binding.animeFavoriteImage, it -> {
                    // getAdapterPosition is read when the click happens rather than at bind time,
                    // so the reported position follows later moves in the list.
                    getClicksRelay().accept(new ClickedAdapterItem<>(
                            getAdapterPosition(),
                            item
                    ));
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            }
        };

        /**
         * The binding's root becomes the holder's item view, and the binding is kept so that
         * onBind can reach the child views without lookups.
         */
        public AnimeViewHolder(@NotNull AnimeFavoriteBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @NotNull
        public final AnimeFavoriteBinding getBinding() {
            return binding;
        }

        @NotNull
        @Override
        public Function2<View, AnimeEntity.AnimeShow, Unit> getOnBind() {
            return onBind;
        }
    }
}
