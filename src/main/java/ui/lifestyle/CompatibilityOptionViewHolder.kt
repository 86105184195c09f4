/*
 * Shows one selectable OptionChoice as a MaterialButton whose checked state controls its icon and
 * selected flag. Each bind reapplies the item's selection and label, and sends clicks to
 * clickListener with the adapter position.
 */
package ui.lifestyle

import android.view.View
import android.view.ViewGroup
import app.adapter.ClickedAdapterItem
import app.adapter.ItemViewHolder
import app.profile.choice.OptionChoice
import com.selvavel.kippo.R
import com.google.android.material.button.MaterialButton

class CompatibilityOptionViewHolder(
    parent: ViewGroup,
    var clickListener: ((ClickedAdapterItem<OptionChoice<*>>) -> Unit)? = null
) : ItemViewHolder<OptionChoice<*>>(parent, R.layout.list_item_compat_prof_option) {

    //region Init

    var checked: Boolean = false
        set(value) {
            // The selected flag is kept together with the icon, so isChecked reads the view rather
            // than this field.
            field = value
            (itemView as MaterialButton).apply {
                // Icon shown while checked, none otherwise
                setIconResource(if (value) 2131231388 else 0)
                isSelected = value
            }
        }

    override fun getOnBind() = { itemView: View, item: OptionChoice<*> ->
        itemView.setOnClickListener {
            // The position is read when the click happens, not when the row is bound.
            clickListener?.invoke(ClickedAdapterItem(adapterPosition, item))
        }
        checked = item.isSelected
        (itemView as MaterialButton).setText(item.labelRes)
    }

    //endregion

    //region Others

    fun isChecked() = (itemView as MaterialButton).isSelected

    //endregion
}
