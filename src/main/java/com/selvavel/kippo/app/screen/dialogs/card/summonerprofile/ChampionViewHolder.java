package com.selvavel.kippo.app.screen.dialogs.card.summonerprofile;

import android.view.View;
import android.widget.TextView;

import app.common.MappersKt;
import app.glide.GlideApp;
import app.ui.binding.EnumOptionItemBinding;

import functions.Function2;

import runtime.Intrinsics;

import core.Unit;

import adapter.BaseViewHolder;

import annotations.NonNull2;

import transformations.IconTransformation;

/**
 * Binds one champion option into a shared option row: icon, localized name, and a start drawable
 * that marks the selected item.
 */
public final class ChampionViewHolder extends BaseViewHolder<SummonerOption.ChampionOption> {
    @NonNull2
    public final EnumOptionItemBinding binding;

    @NonNull2
    public final Function2<View, SummonerOption.ChampionOption, Unit> onBind;

    public ChampionViewHolder(@NonNull2 EnumOptionItemBinding binding) {
        super(binding.rootView);
        this.binding = binding;

        // Every bind sets the start drawable, passing 0 when unselected, so a reused row never
        // keeps the marker from an earlier item.
        onBind = (view, item) -> {
            Intrinsics.checkNotNullParameter(view, "$this$null");
            Intrinsics.checkNotNullParameter(item, "item");

            // Only champion icons go through IconTransformation; rank rows load their icon
            // unchanged.
            GlideApp.withView(binding.image)
                    .load(MappersKt.getChampionIconRes(item.getOption()))
                    .transform(new IconTransformation())
                    .into(binding.image);

            TextView nameText = this.binding.nameText;
            nameText.setText(MappersKt.getChampionNameRes(item.getOption()));
            // 2131231388: drawable shown at the start of the selected item
            nameText.setCompoundDrawablesWithIntrinsicBounds(item.getSelected() ? 2131231388 : 0, 0, 0, 0);

            return Unit.INSTANCE;
        };
    }

    @NonNull2
    public final EnumOptionItemBinding getBinding() {
        return binding;
    }

    @Override
    @NonNull2
    public Function2<View, SummonerOption.ChampionOption, Unit> getOnBind() {
        return onBind;
    }

}
