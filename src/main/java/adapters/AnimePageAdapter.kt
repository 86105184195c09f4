/*
 * Builds the pages of the anime card dialog: each AnimeSection in the adapter's list becomes one
 * SectionHolder, picked by the ordinal of its category. getItemViewType and onCreateViewHolder
 * share that ordinal, so the view type maps back to the same SectionType through
 * SectionType.values(). Each holder gets the page listener and its section type, and the type
 * alone picks the title string and the hint of the subtitle view. Binding hands the whole section
 * to the holder's bind.
 */
package adapters

import android.content.res.Resources
import android.view.ViewGroup
import android.widget.TextView
import anime.model.AnimeSection
import anime.model.SectionType
import app.adapter.TypedRecyclerViewAdapter
import com.selvavel.kippo.R
import com.selvavel.kippo.app.screen.dialogs.card.anime.adapter.AnimeCardItem
import com.selvavel.kippo.domain.entities.AnimeEntity
import symeria.SymeRiaHolder

/**
 * The pages of the anime card dialog, one per section of the card (top three, favorite character,
 * currently watching, completed), each a grid of its cards (dialog_fragment_anime_cards).
 */
class AnimePageAdapter(private val listener: Listener) :
    TypedRecyclerViewAdapter<AnimeSection, SymeRiaHolder<AnimeSection>>() {

    /** The page events the dialog hands to its view model. */
    interface Listener : AnimeCardItem.Listener {
        fun onSearch(search: String)
        fun onSearchRequested()
    }

    /**
     * The view type is the category's ordinal; for example, CURRENTLY_WATCHING gives 2. Reordering
     * the SectionType constants changes these numbers, but both ends stay consistent because
     * onCreateViewHolder decodes them with the same enum.
     */
    override fun getItemViewType(position: Int) = list[position].category.ordinal

    /**
     * The view type is turned back into a SectionType by indexing values(), so only ordinals
     * produced by getItemViewType are valid here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SymeRiaHolder<AnimeSection> =
        SectionHolder(parent, listener, SectionType.values()[viewType])

    override fun onBindViewHolder(holder: SymeRiaHolder<AnimeSection>, position: Int) = holder.bind(list[position])

    /**
     * Keeps only the section type, so the title and hint depend on it and not on the bound
     * section's contents.
     */
    private class SectionHolder(parent: ViewGroup, listener: AnimeCardItem.Listener, private val type: SectionType) :
        SymeRiaHolder<AnimeSection>(parent, listener, R.layout.dialog_fragment_anime_cards) {

        override fun bindTitle(textView: TextView, resources: Resources) {
            // The when is used as an expression and covers every SectionType, so adding a constant
            // stops this compiling until it is given a title.
            textView.text = resources.getString(
                when (type) {
                    SectionType.TOP_THREE -> R.string.anime_subtitle_top_3
                    SectionType.FAVORITE_CHARACTER -> R.string.anime_subtitle_favorite_character
                    SectionType.CURRENTLY_WATCHING -> R.string.anime_subtitle_currently_watching
                    SectionType.COMPLETED_ANIME -> R.string.anime_subtitle_completed_anime
                }
            )
        }

        override fun bindSubtitle(textView: TextView, resources: Resources) {
            // Only FAVORITE_CHARACTER gets the character hint; the other three sections share the
            // show hint.
            textView.hint = resources.getString(
                if (type == SectionType.FAVORITE_CHARACTER) R.string.anime_character_hint else R.string.anime_show_hint
            )
        }

        /** An empty section shows no cards. */
        override fun getAnimeList(): List<AnimeEntity?> = emptyList()
    }
}
