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

/**
 * Uses the same row binding as the champion holder, filled from the rank mappers instead.
 */
public final class RankViewHolder extends BaseViewHolder<SummonerOption.RankOption> {
    @NonNull2
    public final EnumOptionItemBinding binding;

    @NonNull2
    public final Function2<View, SummonerOption.RankOption, Unit> onBind;

    public RankViewHolder(@NonNull2 EnumOptionItemBinding binding) {
        super(binding.rootView);
        this.binding = binding;

        // The selection drawable is set on every bind, with 0 clearing it, because a holder is
        // reused for other items.
        onBind = (view, item) -> {
            Intrinsics.checkNotNullParameter(view, "$this$null");
            Intrinsics.checkNotNullParameter(item, "item");

            // Unlike champion icons, no transformation is applied here, so the rank icon is drawn
            // as loaded.
            GlideApp.withView(binding.image)
                    .load(MappersKt.getRankIconRes(item.getOption()))
                    .into(binding.image);

            TextView nameText = this.binding.nameText;
            nameText.setText(MappersKt.getRankNameRes(item.getOption()));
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
    public Function2<View, SummonerOption.RankOption, Unit> getOnBind() {
        return onBind;
    }

}
