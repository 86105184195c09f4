/*
 * Shows conversations in a RecyclerView, using one of two row layouts chosen by match state.
 * getItemViewType maps the state to a Type whose ordinal is the view type. onCreateViewHolder
 * turns that ordinal back into a holder, and every holder's actions go into clicksRelay.
 */
package com.selvavel.kippo.app.screen.main.chat.matches

import app.adapter.DiffTypedRecyclerViewAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvavel.kippo.domain.entities.MatchState
import app.chat.ActiveConversationViewHolder
import app.chat.ConversationBaseViewHolder
import app.chat.SwipeConversationViewHolder
import app.ui.binding.ConversationItemBinding
import app.ui.binding.ListItemConversationExpiredBinding

/**
 * The base adapter gets two lambdas. The first matches items by class, chatId and chat user id.
 * The second compares only lastMessage and updatedAt.
 */
class ConversationsAdapter : DiffTypedRecyclerViewAdapter<ConversationViewData, ConversationBaseViewHolder>(
    { oldItem, newItem -> 
        oldItem::class == newItem::class && 
        oldItem.chatId == newItem.chatId && 
        oldItem.chatUser.userId == newItem.chatUser.userId },
    { oldItem, newItem -> 
        oldItem.lastMessage == newItem.lastMessage && 
        oldItem.updatedAt == newItem.updatedAt }
) {

    init {
        // Stable ids make RecyclerView use getItemId, which is keyed by the chat user's id.
        setHasStableIds(true)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        // Sets the pool cap to MAX_VIEWS for both view types, keyed by the same ordinals that
        // getItemViewType returns.
        with(recyclerView.recycledViewPool) {
            setMaxRecycledViews(Type.ACTIVE.ordinal, MAX_VIEWS)
            setMaxRecycledViews(Type.EXPIRED.ordinal, MAX_VIEWS)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (list[position].matchState) {
            // For example, PERMANENT gives ordinal 0, and any state besides ACTIVE or PERMANENT
            // gives 1.
            MatchState.ACTIVE, MatchState.PERMANENT -> Type.ACTIVE
            else -> Type.EXPIRED
        }.ordinal
    }

    override fun onBindViewHolder(holder: ConversationBaseViewHolder, position: Int) {
        val match = list[position]
        holder.bind(match)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConversationBaseViewHolder {
        val conversationBinding = ConversationItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )

        val expiredBinding = ListItemConversationExpiredBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )

        // Reverses the ordinal from getItemViewType, so viewType 1 gives a
        // SwipeConversationViewHolder on the expired layout.
        val holder = when (Type.values()[viewType]) {
            Type.ACTIVE -> ActiveConversationViewHolder(conversationBinding)
            else -> SwipeConversationViewHolder(expiredBinding)
        }

        holder.onAction = {
            clicksRelay.accept(it)
        }

        return holder
    }

    override fun getItemId(position: Int): Long {
        // User 42 gives id 42 at any position.
        return list[position].chatUser.userId.toLong()
    }

    enum class Type {
        ACTIVE, EXPIRED
    }

    companion object {
        const val MAX_VIEWS = 14
    }
}
