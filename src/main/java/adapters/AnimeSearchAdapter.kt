/*
 * Shows anime search results, one row per AnimeEntity in the adapter's list, each bound through
 * ResultViewHolder. A row picks its text and image by entity kind: a show gives its title and
 * image, a character its name and image, and any other kind leaves both null. A tap pushes a
 * ClickedAdapterItem with the row's position and entity to clicksRelay.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.adapter.ClickedAdapterItem
import app.adapter.ItemViewHolder
import app.adapter.TypedRecyclerViewAdapter
import app.ext2.setSafeClickListenerDefault
import app.glide.GlideApp
import app.ui.binding.AnimeSearchResultItemBinding
import com.selvavel.kippo.domain.entities.AnimeEntity

/**
 * The anime card dialog's search results (list_item_anime_search_result): a show's title or a
 * character's name with its picture. A tap reports the entity on clicksObs.
 */
class AnimeSearchAdapter : TypedRecyclerViewAdapter<AnimeEntity, AnimeSearchAdapter.ResultViewHolder>() {

    /**
     * Each row inflates its own binding with attachToParent false, because RecyclerView attaches
     * rows itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ResultViewHolder(AnimeSearchResultItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ResultViewHolder, position: Int) = holder.bind(list[position])

    inner class ResultViewHolder(private val binding: AnimeSearchResultItemBinding) : ItemViewHolder<AnimeEntity>(binding.root) {
        // Every bind sets the label, loads the picture into the avatar with Glide and sets the
        // click listener again, so a tap reports the item bound last; bindingAdapterPosition is
        // read when the tap happens, not when the row is bound.
        override fun getOnBind(): (View, AnimeEntity) -> Unit = { view, item ->
            binding.searchAnimeName.text = when (item) {
                is AnimeEntity.AnimeShow -> item.title
                is AnimeEntity.AnimeCharacter -> item.name
                else -> null
            }
            val image = when (item) {
                is AnimeEntity.AnimeShow -> item.image
                is AnimeEntity.AnimeCharacter -> item.image
                else -> null
            }
            GlideApp.with(view).load(image).into(binding.animeAvatar)
            view.setSafeClickListenerDefault { clicksRelay.accept(ClickedAdapterItem(bindingAdapterPosition, item)) }
        }
    }
}
