/*
 * Binds a star sign card: each bind re-binds the view, sets the sign's name and animation from the
 * sign's additional fields, and writes the symbols of the sign and its love, friend and rival
 * signs on four buttons.
 */
package app.profile.cards

import android.view.View
import android.view.ViewGroup
import app.ext2.playAnimationFromPath
import app.ui.binding.StarSignCardBinding
import com.selvavel.kippo.R
import com.selvavel.kippo.app.entities.CardViewData
import com.selvavel.kippo.app.entities.StarSignAdditionalFieldsKt

/** Card holder for the star sign: the sign with its animation, and today's love, friend and rival signs. */
class StarSignViewHolder(
    parent: ViewGroup,
    listener: CardViewHolder.CardActionListener?,
    panelVisible: Boolean
) : CardViewHolder<CardViewData.StarSign>(parent, R.layout.list_item_star_sign_card, panelVisible, listener) {

    /**
     * The binding from the latest bind; null before the first.
     */
    var binding: StarSignCardBinding? = null

    override fun getOnBind(): (View, CardViewData.StarSign) -> Unit = { view, item ->
        binding = StarSignCardBinding.bind(view).apply {
            signName.setText(StarSignAdditionalFieldsKt.getNameRes(item.sign))
            signAnimation.playAnimationFromPath(StarSignAdditionalFieldsKt.getAnimationPath(item.sign))
            signSymbolButton.text = item.sign.symbol
            loveSignButton.text = item.loveSign.symbol
            friendSignButton.text = item.friendSign.symbol
            rivalSignButton.text = item.rivalSign.symbol
        }
    }

    companion object factory {
        /**
         * A holder with no action listener and its panel hidden.
         */
        fun create(parent: ViewGroup) = StarSignViewHolder(parent, null, false)
    }
}
