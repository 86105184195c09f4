package com.selvavel.kippo.app.screen.dialogs.card.anime.adapter

import com.selvavel.kippo.domain.entities.AnimeEntity

/** A card in a page of the anime card dialog (a show, a character or a placeholder). */
object AnimeCardItem {

    /** What a page's cards report: a card's remove button, and the page's list after a drag. */
    interface Listener {
        fun removeItem(id: Int)
        fun onListChanged(list: ArrayList<AnimeEntity>)
    }
}
