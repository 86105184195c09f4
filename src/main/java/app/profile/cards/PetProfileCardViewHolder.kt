package app.profile.cards

import android.view.View
import android.view.ViewGroup
import app.ui.binding.ListItemPetProfileCardBinding
import com.selvavel.kippo.R
import com.selvavel.kippo.app.entities.CardViewData

/**
 * Card holder for pet profile data; the root card view does the drawing.
 */
class PetProfileCardViewHolder(
    parent: ViewGroup,
    listener: CardViewHolder.CardActionListener?,
    panelVisible: Boolean
) : CardViewHolder<CardViewData.PetProfile>(
    parent,
    R.layout.list_item_pet_profile_card,
    panelVisible,
    listener
) {
    companion object factory {
        /**
         * Builds a holder with no action listener and the panel hidden.
         */
        fun create(parent: ViewGroup) =
            PetProfileCardViewHolder(parent, null, false)
    }

    var binding: ListItemPetProfileCardBinding? = null

    /**
     * The holder only rebinds the view and passes the data on to rootCardRef.
     */
    override fun getOnBind(): (View, CardViewData.PetProfile) -> Unit = { itemView: View, cardData: CardViewData.PetProfile ->
        binding = ListItemPetProfileCardBinding.bind((itemView as ViewGroup).getChildAt(0))
        binding?.rootCard?.showPetProfile(cardData)
    }
}
