/*
 * Base row holder for the option list that turns a tap anywhere on the row into a
 * position-and-item event for the listener.
 */
package app.dialog.args

import android.view.ViewGroup
import app.adapter.ClickedAdapterItem
import app.adapter.ItemViewHolder
import app.ext2.setSafeClickListenerDefault

sealed class NewHorizonsOptionViewHolder<T : NewHorizonsOption<*>>(
    parent: ViewGroup,
) : ItemViewHolder<T>(parent) {
    open var clickListener: ((ClickedAdapterItem<NewHorizonsOption<*>>) -> Unit)? = null

    override fun bind(item: T) {
        // Report clicks on the whole row together with the current adapter position
        itemView.setSafeClickListenerDefault {
            // The position is read when the tap happens, not when the row is bound.
            clickListener?.invoke(ClickedAdapterItem(adapterPosition, item))
        }
        super.bind(item)
    }
}
