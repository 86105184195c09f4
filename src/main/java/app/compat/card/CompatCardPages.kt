package app.compat.card

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ItemViewHolder
import app.adapter.TypedRecyclerViewAdapter
import app.ui.binding.CompatProfCardBackgroundBinding
import app.ui.binding.CompatProfCardBasicBinding
import app.ui.binding.CompatProfCardLifestyleBinding
import com.selvavel.kippo.domain.entities.CompatibilityProfileCard

/** The look of a label pill; each page of the card has its own. */
enum class DesignType { FIRST, SECOND, THIRD }

typealias PillStyle = DesignType

/** Label pills of one page, each a string resource. */
class PillAdapter(private val style: PillStyle) : TypedRecyclerViewAdapter<Int, CompatCardViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CompatCardViewHolder(parent, style)

    override fun onBindViewHolder(holder: CompatCardViewHolder, position: Int) = holder.bind(list[position])
}

/** The card's pages: basics always, background and lifestyle when they hold an answer. */
fun CompatibilityProfileCard.toCardPages(): List<CompatCardDesign> {
    val background = CompatCardDesign.Background(this)
    val lifestyle = CompatCardDesign.Lifestyle(this)
    return listOfNotNull(
        CompatCardDesign.Basics(this),
        background.takeIf {
            it.hasInfo || !it.ethnicity.isNullOrEmpty() || !it.languages.isNullOrEmpty() ||
                it.religion != null || it.education != null
        },
        lifestyle.takeIf { it.hasHabits || it.hasFamily || it.diet != null || it.hasPets != null }
    )
}

/** Pages of the compatibility card in its pager, one holder kind per page kind. */
class CompatCardAdapter : TypedRecyclerViewAdapter<CompatCardDesign, ItemViewHolder<*>>() {

    override fun getItemViewType(position: Int): Int = when (list[position]) {
        is CompatCardDesign.Basics -> 0
        is CompatCardDesign.Background -> 1
        is CompatCardDesign.Lifestyle -> 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<*> {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> CPCardPageViewHolder.Basics(CompatProfCardBasicBinding.inflate(inflater, parent, false))
            1 -> CPCardPageViewHolder.Background(CompatProfCardBackgroundBinding.inflate(inflater, parent, false))
            else -> CPCardPageViewHolder.Lifestyle(CompatProfCardLifestyleBinding.inflate(inflater, parent, false))
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: ItemViewHolder<*>, position: Int) =
        (holder as ItemViewHolder<CompatCardDesign>).bind(list[position])
}
