/*
 * Shows a card of five scores in a list row, with a learn-more panel that takes the scores' place
 * when toggled. Each bind creates the view binding, sets each score button's text and size with
 * its value hidden, and collapses the panel. Work on child views is deferred through the row's
 * AsyncFrameLayout until its inflation is done. infoVisible is the state shared by the toggle's
 * click handler and setInfoVisible, which animates each swap with the one reused fade.
 */
package app.profile.cards

import android.transition.Fade
import android.transition.Transition
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import app.ext2.setHtmlFromResource
import app.ui.binding.WelsaZaCardBinding
import com.selvavel.kippo.R
import com.selvavel.kippo.app.entities.CardViewData
import app.date.AsyncFrameLayout
import com.selvavel.kippo.app.widget.WelsaZaButton

class WelsaZaCardViewHolder(
    parent: ViewGroup,
    listener: CardViewHolder.CardActionListener?,
    bound: Boolean,
) : CardViewHolder<CardViewData.WelsaZa>(parent, R.layout.list_item_love_languages_card, bound, listener) {

    var binding: WelsaZaCardBinding? = null
    /**
     * Whether the learn-more panel is shown; every bind sets it back to false, so a recycled row
     * starts collapsed.
     */
    private var infoVisible = false
    private val fade: Transition = Fade()

    override fun getOnBind(): (View, CardViewData.WelsaZa) -> Unit = { view, item ->
        binding = WelsaZaCardBinding.bind(view)
        (itemView as AsyncFrameLayout).invokeWhenInflated {
            // Deferred because these child views can be looked up only after async inflation
            // finishes.
            findViewById<TextView>(R.id.learnMoreText)!!.setHtmlFromResource(R.string.love_languages_learn_more_content)

            binding?.learnMoreBtn?.setOnClickListener {
                // Flips the shared flag; for example, false becomes true, which shows the panel
                // and hides the scores.
                setInfoVisible(!infoVisible)
            }
        }

        setInfoVisible(false)
        binding?.actsOfServiceBtn?.bindButton(item.data.actsOfService)
        binding?.wordsOfAffBtn?.bindButton(item.data.wordsOfAffirmation)
        binding?.physTouchBtn?.bindButton(item.data.physicalTouch)
        binding?.receivingGiftsBtn?.bindButton(item.data.receivingGifts)
        binding?.qualityTimeBtn?.bindButton(item.data.qualityTime)

        setInfoVisible(false)
    }

    private fun setInfoVisible(visible: Boolean) {
        infoVisible = visible
        (itemView as AsyncFrameLayout).invokeWhenInflated {
            TransitionManager.beginDelayedTransition(this, fade)
            // The panel and the score group are mutually exclusive: showing one always hides the
            // other.
            findViewById<View>(R.id.learnMoreTextContainer)!!.isVisible = infoVisible
            binding?.llMainGroup?.isVisible = !infoVisible
            binding?.learnMoreBtn?.setImageResource(if (infoVisible) 2131231209 else 2131231268)
        }
    }

    private fun WelsaZaButton.bindButton(value: Int) {
        // The same value drives both the label and the text size, and revealed is reset so each
        // bind starts hidden.
        textValue = value.toString()
        revealed = false
        setTextSize(value)
    }

    companion object factory {
        fun create(parent: ViewGroup): WelsaZaCardViewHolder {
            return WelsaZaCardViewHolder(parent, null, false)
        }
    }
}
