/*
 * Binds each PatronusItem to a row that shows its name and is marked selected from the item's
 * flag. A tap reports the row's position and item through the base adapter's click relay. The
 * row's selected look follows the bound item and does not toggle by itself on a tap.
 */
package wwcard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.adapter.ClickedAdapterItem
import app.adapter.ItemViewHolder
import app.adapter.TypedRecyclerViewAdapter
import app.ext2.setSafeClickListenerDefault
import app.ui.binding.PatronusItemBinding

/** The wizarding-world card's patronus list (list_item_ww_patronus): a tap on a row reports it on clicksObs. */
class PatronusAdapter : TypedRecyclerViewAdapter<PatronusItem, PatronusAdapter.PatronusViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PatronusViewHolder =
        PatronusViewHolder(PatronusItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: PatronusViewHolder, position: Int) = holder.bind(list[position])

    inner class PatronusViewHolder(private val binding: PatronusItemBinding) : ItemViewHolder<PatronusItem>(binding.root) {
        // adapterPosition is read when the tap happens, so it follows rows that have moved. It can
        // be NO_POSITION while the row is being removed.
        override fun getOnBind(): (View, PatronusItem) -> Unit = { view, item ->
            binding.textView.text = item.name
            view.isSelected = item.isSelected
            view.setSafeClickListenerDefault { clicksRelay.accept(ClickedAdapterItem(adapterPosition, item)) }
        }
    }
}
