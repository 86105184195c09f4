/*
 * Shows inbox conversations in a RecyclerView, one row per InboxViewData from the adapter's list.
 * onCreateViewHolder inflates a ConversationItemBinding row and wraps it in an InboxViewHolder,
 * and onBindViewHolder hands the item at a position to that holder. Each holder owns an
 * InboxItemBinder that fills the row's views and sends clicks back to this adapter.
 */
package com.selvavel.kippo.app.screen.main.chat.inbox;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.adapter.ItemViewHolder;
import app.adapter.TypedRecyclerViewAdapter;
import app.ui.binding.ConversationItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class InboxAdapter extends TypedRecyclerViewAdapter<InboxViewData, InboxAdapter.InboxViewHolder> {

    /**
     * With stable ids, RecyclerView matches rows across list updates by the id from getItemId
     * rather than by position.
     */
    public InboxAdapter() {
        setHasStableIds(true);
    }

    @Override
    public void onBindViewHolder(@NotNull InboxViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind(getList().get(position));
    }

    @Override
    public long getItemId(int position) {
        // The id is the chat user's id, so each user should appear at most once in the list; two
        // rows for one user would share an id.
        return getList().get(position).getChatUser().getUserId();
    }

    @NotNull
    @Override
    public InboxViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Passing false for attachToParent leaves attaching the row to RecyclerView, which adds
        // child views itself.
        ConversationItemBinding inflate = ConversationItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new InboxViewHolder(inflate);
    }

    public final class InboxViewHolder extends ItemViewHolder<InboxViewData> {

        @NotNull
        private final ConversationItemBinding binding;
        @NotNull
        private final Function2<View, InboxViewData, Unit> onBind;

        public InboxViewHolder(@NotNull ConversationItemBinding binding) {
            super(binding.root);
            Intrinsics.checkNotNullParameter(binding, "binding");
            Intrinsics.checkNotNullExpressionValue(binding.root, "getRoot(...)");
            this.binding = binding;
            // The binder keeps both this holder and the outer adapter because its click handler
            // reports to the adapter's click relay.
            onBind = new InboxItemBinder(this, InboxAdapter.this);
        }

        @NotNull
        @Override
        public Function2<View, InboxViewData, Unit> getOnBind() {
            return onBind;
        }

        @NotNull
        public final ConversationItemBinding getBinding() {
            return binding;
        }
    }
}
