/*
 * Sets up a card's click handling once its async layout has inflated: it clips the container to
 * its outline and makes each tap flip the card through VisibilityToggler.
 */
package app.profile.cards

import android.view.View
import app.date.AsyncFrameLayout

class InflatedClickSetup(holder: WizardingWorldCardViewHolder) : (AsyncFrameLayout) -> Unit {
    override fun invoke(inflated: AsyncFrameLayout) {
        configureView(inflated)
    }

    private fun configureView(inflated: AsyncFrameLayout) {
        holder.binding?.container?.apply {
            clipToOutline = true
            setOnClickListener {
                onCardClick(holder, it)
            }
        }
    }

    /**
     * Defers the flip until the item view reports inflation as well.
     */
    private fun onCardClick(holder: WizardingWorldCardViewHolder, view: View) {
        (holder.itemView as AsyncFrameLayout)
            .invokeWhenInflated(VisibilityToggler(holder, view))
    }

    private val holder: WizardingWorldCardViewHolder = holder
}
