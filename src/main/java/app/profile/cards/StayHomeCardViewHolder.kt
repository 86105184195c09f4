/*
 * Shows a stay-home card whose bind step does nothing with the data. The edit button is hidden in
 * a block handed to invokeWhenInflated when the holder is constructed.
 */
package app.profile.cards

import android.view.View
import android.view.ViewGroup
import com.selvavel.kippo.R
import com.selvavel.kippo.app.entities.CardViewData
import app.date.AsyncFrameLayout

class StayHomeCardViewHolder(
    parent: ViewGroup,
    listener: CardViewHolder.CardActionListener?,
    panelVisible: Boolean
) : CardViewHolder<CardViewData.StayHome>(parent, R.layout.list_item_stay_home_card, panelVisible, listener) {

    companion object factory {
        fun create(parent: ViewGroup) =
            StayHomeCardViewHolder(parent, null, false)
    }
    
    init {
        (this.itemView as AsyncFrameLayout).invokeWhenInflated {
            // If the layout has no editCardBtn, findViewById returns null and the safe call skips
            // the hiding.
            findViewById<View>(R.id.editCardBtn)?.visibility = View.GONE
        }
    }

    /**
     * Ignores both arguments, so nothing is set per item.
     */
    override fun getOnBind(): (View, CardViewData.StayHome) -> Unit = { itemView, _ ->
    }
}
