/*
 * Binds one selectable card row. A click reports the item with its adapter position, the image is
 * loaded with Glide from the card's drawable, and the name is auto-sized and marked selected with
 * a leading icon.
 */
package app.ui.collection

import android.view.View
import app.adapter.ClickedAdapterItem
import app.adapter.ItemViewHolder
import app.console.ConsoleDrawables
import app.ext2.setAutoSizeText
import app.ext2.setSafeClickListenerDefault
import app.glide.GlideApp
import app.ui.binding.EnumOptionItemBinding
import com.selvavel.kippo.R

class CardViewHolder(
    val binding: EnumOptionItemBinding,
    var clickListener: ((ClickedAdapterItem<CardBindAction>) -> Unit)? = null
) : ItemViewHolder<CardBindAction>(binding.root) {
    override fun getOnBind(): (View, CardBindAction) -> Unit = { view, item ->
        view.setSafeClickListenerDefault {
            // adapterPosition is read when the click happens, so it reflects the item's position
            // at that moment.
            clickListener?.invoke(ClickedAdapterItem(adapterPosition, item))
        }

        GlideApp.withView(binding.image)
            .load(ConsoleDrawables.drawableOf(item.card))
            .into(binding.image)

        binding.nameText.apply {
            setAutoSizeText(item.card.prettyName, 6, 12, 1, 2)
            // Passing 0 clears the start drawable when the card is not selected, so a recycled
            // view does not keep an earlier checkmark.
            setCompoundDrawablesWithIntrinsicBounds(
                if (item.selected) R.drawable.ic_console_selected else 0,
                0,
                0,
                0
            )
            isSelected = item.selected
        }
    }
}
