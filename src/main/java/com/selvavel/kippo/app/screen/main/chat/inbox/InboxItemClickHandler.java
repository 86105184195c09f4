/*
 * Click callback for one inbox row. When invoked with the clicked view, it pushes a
 * ClickedAdapterItem holding the holder's position and the bound item into the adapter's click
 * relay.
 */
package com.selvavel.kippo.app.screen.main.chat.inbox;

import android.view.View;

import app.adapter.ClickedAdapterItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class InboxItemClickHandler extends Lambda implements Function1 {
    public final InboxAdapter adapter;
    public final InboxAdapter.InboxViewHolder holder;
    public final InboxViewData item;

    public InboxItemClickHandler(InboxAdapter adapter, InboxAdapter.InboxViewHolder holder, InboxViewData item) {
        super(1);
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The position is read at click time, so it reflects moves made after binding; the item is
        // the one captured when the row was bound.
        this.adapter.getClicksRelay().accept(new ClickedAdapterItem<>(this.holder.getAdapterPosition(), this.item));
    }
}
