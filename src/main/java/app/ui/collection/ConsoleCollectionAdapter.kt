/*
 * Inflates one OwnedConsoleBinding row per console and binds it by position from the list
 * TypedRecyclerViewAdapter holds; the holder keeps only the binding.
 */
package app.ui.collection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.TypedRecyclerViewAdapter
import app.ui.binding.OwnedConsoleBinding
import com.selvavel.kippo.domain.entities.ConsoleType

/** The consoles of a console-collection card, one row each: console name and its brand. */
class ConsoleCollectionAdapter : TypedRecyclerViewAdapter<ConsoleType, ConsoleCollectionAdapter.OwnedConsoleViewHolder>() {

    /**
     * Inflated with attachToRoot false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        OwnedConsoleViewHolder(OwnedConsoleBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: OwnedConsoleViewHolder, position: Int) {
        val console = list[position]
        holder.binding.name.text = console.prettyName
        holder.binding.brand.text = console.brand.name
    }

    class OwnedConsoleViewHolder(val binding: OwnedConsoleBinding) : RecyclerView.ViewHolder(binding.root)
}
