/*
 * Shows a mixed list of options, giving each sealed subclass its own view type and holder while
 * all share one row layout; every created holder forwards its row clicks into clicksRelay.
 */
package app.dialog.args

import android.view.LayoutInflater
import android.view.ViewGroup
import app.adapter.TypedRecyclerViewAdapter
import app.ui.binding.EnumOptionItemBinding

class NewHorizonsOptionsAdapter : TypedRecyclerViewAdapter<NewHorizonsOption<*>, NewHorizonsOptionViewHolder<*>>() {

    /**
     * No else branch is needed because every subclass of the sealed type is covered, so adding a
     * subclass fails to compile until it gets a type.
     */
    override fun getItemViewType(position: Int): Int = when (list[position]) {
        is NewHorizonsOption.Switch -> TYPE_SWITCH
        is NewHorizonsOption.Hemisphere -> TYPE_HEMISPHERE
        is NewHorizonsOption.Fruit -> TYPE_FRUIT
        is NewHorizonsOption.Hobby -> TYPE_HOBBY
    }

    override fun onBindViewHolder(holder: NewHorizonsOptionViewHolder<*>, position: Int) {
        // The casts hold only while holder types match getItemViewType, e.g. a Fruit item gives
        // type 3, then a FruitViewHolder, then a cast to Fruit.
        when (holder) {
            is SwitchViewHolder -> holder.bind(list[position] as NewHorizonsOption.Switch)
            is HemisphereViewHolder -> holder.bind(list[position] as NewHorizonsOption.Hemisphere)
            is FruitViewHolder -> holder.bind(list[position] as NewHorizonsOption.Fruit)
            is HobbyViewHolder -> holder.bind(list[position] as NewHorizonsOption.Hobby)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewHorizonsOptionViewHolder<*> {
        val binding = EnumOptionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return when (viewType) {
            TYPE_SWITCH -> SwitchViewHolder(binding)
            TYPE_HEMISPHERE -> HemisphereViewHolder(binding)
            TYPE_FRUIT -> FruitViewHolder(binding)
            TYPE_HOBBY -> HobbyViewHolder(binding)
            else -> throw IllegalArgumentException("unknown view type $viewType")
        }.apply { clickListener = { clicksRelay.accept(it) } }
    }

    companion object {
        /**
         * Values must stay distinct, since onCreateViewHolder picks the holder from them.
         */
        const val TYPE_SWITCH = 1
        const val TYPE_HEMISPHERE = 2
        const val TYPE_FRUIT = 3
        const val TYPE_HOBBY = 4
    }
}
