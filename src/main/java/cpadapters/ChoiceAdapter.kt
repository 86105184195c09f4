package cpadapters

import android.view.ViewGroup
import app.adapter.TypedRecyclerViewAdapter
import app.profile.choice.OptionChoice
import ui.lifestyle.CompatibilityOptionViewHolder

/** The options of one compatibility-profile selection, a button each; a tap reports the row on clicksObs. */
class ChoiceAdapter : TypedRecyclerViewAdapter<OptionChoice<*>, CompatibilityOptionViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CompatibilityOptionViewHolder(parent, clicksRelay::accept)

    override fun onBindViewHolder(holder: CompatibilityOptionViewHolder, position: Int) = holder.bind(list[position])
}
