/*
 * Binds a server choice: one text shows the region constant's declared name, another its localized
 * name, and the selected entry gets a start-side mark. Unlike the other option rows it uses its
 * own layout binding and loads no image.
 */
package com.selvavel.kippo.app.screen.dialogs.card.summonerprofile;

import android.view.View;
import android.widget.TextView;

import app.common.MappersKt;
import app.ui.binding.SummonerServerBinding;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.adapter.BaseViewHolder;

import androidx.annotation.NonNull;

public final class ServerViewHolder extends BaseViewHolder<SummonerOption.ServerOption> {
    @NonNull
    public final SummonerServerBinding binding;

    @NonNull
    public final Function2<View, SummonerOption.ServerOption, Unit> onBind;

    public ServerViewHolder(@NonNull SummonerServerBinding binding) {
        super(binding.rootLayout);
        this.binding = binding;

        onBind = (view, item) -> {
            Intrinsics.checkNotNullParameter(view, "$this$null");
            Intrinsics.checkNotNullParameter(item, "item");

            // name() gives the enum constant's identifier verbatim, not a translated label, so it
            // does not change with locale.
            this.binding.serverText.setText(item.getOption().name());

            TextView serverNameText = this.binding.serverNameText;
            serverNameText.setText(MappersKt.regionNameRes(item.getOption()));
            // 2131231388: drawable shown at the start of the selected item
            serverNameText.setCompoundDrawablesWithIntrinsicBounds(item.isSelected() ? 2131231388 : 0, 0, 0, 0);

            return Unit.INSTANCE;
        };
    }

    @NonNull
    public final SummonerServerBinding getBinding() {
        return binding;
    }

    @Override
    @NonNull
    public Function2<View, SummonerOption.ServerOption, Unit> getOnBind() {
        return onBind;
    }

}
