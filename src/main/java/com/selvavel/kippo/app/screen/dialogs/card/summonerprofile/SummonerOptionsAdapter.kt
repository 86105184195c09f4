/*
 * Maps each SummonerOption subclass to a view type and a holder. Server rows get their own layout,
 * while rank and champion rows share the enum-option layout. Every bind sets a click listener that
 * pushes the row's position at click time and its item into the inherited click relay.
 */
package com.selvavel.kippo.app.screen.dialogs.card.summonerprofile

import android.view.LayoutInflater
import android.view.ViewGroup
import app.adapter.BaseViewHolder
import app.adapter.ClickedAdapterItem
import app.adapter.TypedRecyclerViewAdapter
import app.ext2.setSafeClickListenerDefault
import app.ui.binding.EnumOptionItemBinding
import app.ui.binding.SummonerServerBinding

/** The summoner card's option list: servers, ranks or champions, the chosen one marked; a tap reports the row on clicksObs. */
class SummonerOptionsAdapter : TypedRecyclerViewAdapter<SummonerOption<*>, BaseViewHolder<*>>() {

    /**
     * The when has no else branch, so every option subclass must map to a type here.
     */
    override fun getItemViewType(position: Int): Int = when (list[position]) {
        is SummonerOption.ServerOption -> TYPE_SERVER
        is SummonerOption.RankOption -> TYPE_RANK
        is SummonerOption.ChampionOption -> TYPE_CHAMPION
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val inflater = LayoutInflater.from(parent.context)
        // Any type other than server or rank gets a champion holder.
        return when (viewType) {
            TYPE_SERVER -> ServerViewHolder(SummonerServerBinding.inflate(inflater, parent, false))
            TYPE_RANK -> RankViewHolder(EnumOptionItemBinding.inflate(inflater, parent, false))
            else -> ChampionViewHolder(EnumOptionItemBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val item = list[position]
        // The casts hold because each holder was created for its item's view type.
        when (holder) {
            is ServerViewHolder -> holder.bind(item as SummonerOption.ServerOption)
            is RankViewHolder -> holder.bind(item as SummonerOption.RankOption)
            is ChampionViewHolder -> holder.bind(item as SummonerOption.ChampionOption)
        }
        // adapterPosition is read at click time, so it reflects moves made since the row was
        // bound.
        holder.itemView.setSafeClickListenerDefault { clicksRelay.accept(ClickedAdapterItem(holder.adapterPosition, item)) }
    }

    private companion object {
        const val TYPE_SERVER = 1
        const val TYPE_RANK = 2
        const val TYPE_CHAMPION = 3
    }
}
