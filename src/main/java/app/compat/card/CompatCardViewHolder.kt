/*
 * Shows one compatibility card option as a text view, and picks its layout from the design type.
 */
package app.compat.card

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.adapter.ItemViewHolder
import com.selvavel.kippo.R

class CompatCardViewHolder(
    parent: ViewGroup,
    designType: DesignType
) : ItemViewHolder<Int>(
    parent, when (designType) {
        DesignType.FIRST -> R.layout.list_item_compat_prof_card_option_first
        DesignType.SECOND -> R.layout.list_item_compat_prof_card_option_second
        DesignType.THIRD -> R.layout.list_item_compat_prof_card_option_third
    }
) {
    // The bound item is a string resource id, and itemView is cast to TextView, so each of the
    // three layouts must have a TextView as its root.
    override fun getOnBind(): View.(Int) -> Unit = { stringRes ->
        (itemView as TextView).setText(stringRes)
    }
}
