/*
 * Shows each prompt string as a row with its text. A tapped row is reported through the base
 * adapter's click relay, carrying the row's position and its prompt.
 */
package prompts

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.adapter.ClickedAdapterItem
import app.adapter.ItemViewHolder
import app.adapter.TypedRecyclerViewAdapter
import app.ui.binding.PromptTypeItemBinding

/** The prompts a text-prompt card can answer; a tap reports the prompt on clicksObs. */
class PromptTypeAdapter : TypedRecyclerViewAdapter<String, PromptTypeAdapter.PromptViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PromptViewHolder(PromptTypeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: PromptViewHolder, position: Int) = holder.bind(list[position])

    inner class PromptViewHolder(private val binding: PromptTypeItemBinding) : ItemViewHolder<String>(binding.root) {
        // bindingAdapterPosition is read when the tap happens, not at bind time, so it follows
        // rows that have moved. It can be NO_POSITION while the row is being removed.
        override fun getOnBind(): (View, String) -> Unit = { view, prompt ->
            binding.rootText.text = prompt
            view.setOnClickListener { clicksRelay.accept(ClickedAdapterItem(bindingAdapterPosition, prompt)) }
        }
    }
}
