/*
 * Binds anime entities into a search card view. The constructor builds the onBind function, and
 * getOnBind exposes it for the ItemViewHolder base type to call with the item view and entity.
 * Shows and characters load their image through Glide and reveal an action button whose click
 * handler carries the item. Placeholders clear any Glide load, use a drawable background and hide
 * the button. Each click handler keeps the constructor's AnimeCardItem.Listener, so remove
 * requests go back to its owner.
 */
package app.anime.adapter;

import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.functions.Function2;

import com.selvavel.kippo.domain.entities.AnimeEntity;

import app.glide.GlideApp;

import kotlin.Unit;

import app.ui.binding.AnimeSearchCardBinding;

import app.ext2.ViewExtensionsKt2;
import app.ext2.ViewExtensionsKt;

import app.adapter.ItemViewHolder;

import org.jetbrains.annotations.NotNull;

import com.selvavel.kippo.app.screen.dialogs.card.anime.adapter.AnimeCardItem;

public final class AnimeCardHolder extends ItemViewHolder<AnimeEntity> {

    @NotNull
    public final AnimeSearchCardBinding binding;

    @NotNull
    public final Function2<View, AnimeEntity, Unit> onBind;

    public AnimeCardHolder(@NotNull AnimeSearchCardBinding binding, @NotNull AnimeCardItem.Listener listener) {
        super(binding.rootView);
        this.binding = binding;
        this.onBind = new Function2<View, AnimeEntity, Unit>() {

            @Override
            public Unit invoke(@NotNull View view, @NotNull AnimeEntity item) {
                // The branch is picked by the entity's runtime subtype, and each subtype casts the
                // item to reach its own image getter.
                if (item instanceof AnimeEntity.AnimeShow) {
                    GlideApp.with(view)
                            .load(((AnimeEntity.AnimeShow) item).getImage())
                            .into(binding.animeCardImage);
                    ImageView animeCardActionButton = binding.animeCardActionButton;
                    ViewExtensionsKt.show(animeCardActionButton);
                    // A new handler that captures the current item is made on every bind, so the
                    // button targets the entity now shown rather than an earlier one bound to this
                    // recycled view.
                    ViewExtensionsKt2.setSafeClickListenerDefault(animeCardActionButton, new ShowRemoveClickListener(listener, item));
                } else if (item instanceof AnimeEntity.AnimeCharacter) {
                    GlideApp.with(view)
                            .load(((AnimeEntity.AnimeCharacter) item).getImage())
                            .into(binding.animeCardImage);
                    ImageView animeCardActionButton = binding.animeCardActionButton;
                    ViewExtensionsKt.show(animeCardActionButton);
                    ViewExtensionsKt2.setSafeClickListenerDefault(animeCardActionButton, new CharacterRemoveClickListener(listener, item));
                } else if (item instanceof AnimeEntity.AnimeCardPlaceHolder) {
                    // Clearing the Glide target cancels a load still pending from an earlier
                    // binding of this view, so a late show or character image cannot replace the
                    // placeholder background.
                    GlideApp.with(view).clear(binding.animeCardImage);
                    binding.animeCardImage.setBackgroundResource(((AnimeEntity.AnimeCardPlaceHolder) item).getImageResource());
                    ImageView animeCardActionButton = binding.animeCardActionButton;
                    // Placeholders get no remove handler, so the button is made gone instead of
                    // left showing.
                    ViewExtensionsKt.makeGone(animeCardActionButton);
                }
                return Unit.INSTANCE;
            }
        };
    }

    @NotNull
    public final AnimeSearchCardBinding getBinding() {
        return binding;
    }

    @NotNull
    @Override
    public Function2<View, AnimeEntity, Unit> getOnBind() {
        return onBind;
    }
}
