/*
 * Shows an MBTI card in a list row. The base holder inflates the MBTI layout, and the bind lambda
 * wraps the row's view in a binding and hands the item to the card view.
 */
package app.profile.cards

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import app.ui.binding.MbtiCardItemBinding
import com.selvavel.kippo.R
import com.selvavel.kippo.app.entities.CardViewData

class MbtiViewHolder(
    parent: ViewGroup,
    listener: CardViewHolder.CardActionListener?,
    bound: Boolean,
) : CardViewHolder<CardViewData.Mbti>(parent, R.layout.list_item_mbti_card, bound, listener) {

    /**
     * Replaced on every bind and null until the first bind runs.
     */
    var binding: MbtiCardItemBinding? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun getOnBind(): (View, CardViewData.Mbti) -> Unit = { view, item ->
        binding = MbtiCardItemBinding.bind(view)
        binding?.card?.bindViewData(item)
    }

    companion object factory {
        /**
         * Builds a holder with no action listener and with bound set to false.
         */
        fun create(parent: ViewGroup): MbtiViewHolder {
            return MbtiViewHolder(parent, null, false)
        }
    }
}
