/*
 * Shows a this-or-that card: binding the item view stores the binding on the holder, then the card
 * view receives its background resource, icon resource and item groups from the data item.
 */
package app.profile.cards

import android.view.View
import android.view.ViewGroup
import com.selvavel.kippo.R
import com.selvavel.kippo.app.entities.CardViewData
import app.ui.binding.TotCardItemBinding

class ThisOrThatCardViewHolder(
  parent: ViewGroup,
  listener: CardViewHolder.CardActionListener?,
  enabled: Boolean
) : CardViewHolder<CardViewData.ThisOrThat>(
  parent = parent,
  layoutId = R.layout.list_item_tot_card,
  listener = listener,
  enabled = enabled
) {
  /**
   * Replaced on each bind; stays null before the first.
   */
  var binding: TotCardItemBinding? = null

  override fun getOnBind(): (View, CardViewData.ThisOrThat) -> Unit = ThisOrThatBinder()

  private inner class ThisOrThatBinder : (View, CardViewData.ThisOrThat) -> Unit {

    override fun invoke(view: View, data: CardViewData.ThisOrThat) {
      binding = TotCardItemBinding.bind(view)
      // The safe calls skip these setters if the binding has no card view.
      binding?.card?.setBackgroundResource(data.backgroundRes)
      binding?.card?.setIconRes(data.iconRes)
      binding?.card?.setItems(data.groups)
    }
  }

  companion object factory {
    /**
     * Builds a holder with no action listener and enabled set to false.
     */
    fun create(parent: ViewGroup) =
      ThisOrThatCardViewHolder(parent, null, false)
  }
}
