/*
 * Binds a rank choice the same way as the champion row: the rank icon goes into the image without
 * a transformation, the rank name into the text, and a start-side mark shows selection. The
 * callback is created once in the constructor and returned through getOnBind for BaseViewHolder to
 * invoke.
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

public final class RankViewHolder extends BaseViewHolder<SummonerOption.RankOption> {
    @NonNull
    public final EnumOptionItemBinding binding;

    @NonNull
    public final Function2<View, SummonerOption.RankOption, Unit> onBind;

    public RankViewHolder(@NonNull EnumOptionItemBinding binding) {
        super(binding.rootView);
        this.binding = binding;

        onBind = (view, item) -> {
            Intrinsics.checkNotNullParameter(view, "$this$null");
            Intrinsics.checkNotNullParameter(item, "item");

            // The icon is a drawable resource id mapped from the rank option, and with no
            // transform it is drawn unchanged.
            GlideApp.withView(binding.image)
                    .load(MappersKt.rankIconRes(item.getOption()))
                    .into(binding.image);

            TextView nameText = this.binding.nameText;
            nameText.setText(MappersKt.rankNameRes(item.getOption()));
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
    public Function2<View, SummonerOption.RankOption, Unit> getOnBind() {
        return onBind;
    }

}
