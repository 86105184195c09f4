/*
 * Flips a card between its front and rear groups with a fade animation.
 */
package app.profile.cards

import android.transition.Fade
import android.transition.TransitionManager
import android.transition.TransitionSet
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.date.AsyncFrameLayout

class VisibilityToggler(holder: WizardingWorldCardViewHolder, view: View) : (AsyncFrameLayout) -> Unit {
    override fun invoke(inflated: AsyncFrameLayout) {
        toggleVisibility(inflated)
    }

    private fun toggleVisibility(inflated: AsyncFrameLayout) {
        // Runs before the visibility changes so that the starting state is captured. Sequential
        // ordering finishes the fade out before the fade in starts.
        TransitionManager.beginDelayedTransition(
            holder.binding?.container as ViewGroup,
            TransitionSet()
                .addTransition(Fade(Fade.OUT))
                .addTransition(Fade(Fade.IN))
                .setOrdering(TransitionSet.ORDERING_SEQUENTIAL)
        )
        // Inverting both groups swaps them. From the bound state, with the front visible and the
        // rear gone, one call shows the rear and the next shows the front.
        holder.binding?.frontWwCardGroup?.isVisible =
            !holder.binding?.frontWwCardGroup?.isVisible!!
        holder.binding?.rearWwCardGroup?.isVisible =
            !holder.binding?.rearWwCardGroup?.isVisible!!
    }

    private val holder: WizardingWorldCardViewHolder = holder
    private val view: View = view
}
