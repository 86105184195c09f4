package com.selvavel.kippo.app.screen.dialogs.card.anime.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.adapter.TypedRecyclerViewAdapter
import app.anime.adapter.AnimeCardHolder
import app.touch.ItemTouchHelperAdapter
import app.ui.binding.AnimeSearchCardBinding
import com.selvavel.kippo.domain.entities.AnimeEntity

/**
 * The cards of one page of the anime card dialog (list_item_anime_search_card). A dragged card
 * takes its new place and the page's new order goes to [listener].
 */
class AnimeCardViewAdapter(private val listener: AnimeCardItem.Listener) :
    TypedRecyclerViewAdapter<AnimeEntity?, AnimeCardHolder>(), ItemTouchHelperAdapter {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        AnimeCardHolder(AnimeSearchCardBinding.inflate(LayoutInflater.from(parent.context), parent, false), listener)

    override fun onBindViewHolder(holder: AnimeCardHolder, position: Int) = holder.bind(list[position])

    override fun onItemMove(from: Int, to: Int): Boolean {
        innerList.add(to, innerList.removeAt(from))
        notifyItemMoved(from, to)
        listener.onListChanged(ArrayList(innerList.filterNotNull()))
        return true
    }
}
