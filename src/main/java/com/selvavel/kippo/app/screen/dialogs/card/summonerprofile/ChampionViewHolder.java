/*
 * Binds one champion choice in a selectable list row: the icon image, the localized name and a
 * start-side mark when the item is selected. The constructor builds a single bind callback that
 * captures the row binding, and getOnBind hands it to BaseViewHolder, which supplies the view and
 * the item for each bind.
 */
package com.selvavel.kippo.app.screen.dialogs.card.summonerprofile;

import android.view.View;
import android.widget.TextView;

import app.common.MappersKt;
import app.glide.GlideApp;
import app.ui.binding.EnumOptionItemBinding;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.adapter.BaseViewHolder;

import androidx.annotation.NonNull;

import transform.IconTransformation;

public final class ChampionViewHolder extends BaseViewHolder<SummonerOption.ChampionOption> {
    @NonNull
    public final EnumOptionItemBinding binding;

    @NonNull
    public final Function2<View, SummonerOption.ChampionOption, Unit> onBind;

    public ChampionViewHolder(@NonNull EnumOptionItemBinding binding) {
        super(binding.rootView);
        this.binding = binding;

        // Built once per holder and reused for every item shown in this row, so each call must
        // overwrite every piece of row state it sets.
        onBind = (view, item) -> {
            Intrinsics.checkNotNullParameter(view, "$this$null");
            Intrinsics.checkNotNullParameter(item, "item");

            GlideApp.withView(binding.image)
                    .load(MappersKt.championIconRes(item.getOption()))
                    .transform(new IconTransformation())
                    .into(binding.image);

            TextView nameText = this.binding.nameText;
            nameText.setText(MappersKt.championNameRes(item.getOption()));
            // 2131231388: drawable shown at the start of the selected item
            nameText.setCompoundDrawablesWithIntrinsicBounds(item.isSelected() ? 2131231388 : 0, 0, 0, 0);

            return Unit.INSTANCE;
        };
    }

    @NonNull
    public final EnumOptionItemBinding getBinding() {
        return binding;
    }

    @Override
    @NonNull
    public Function2<View, SummonerOption.ChampionOption, Unit> getOnBind() {
        return onBind;
    }

}
