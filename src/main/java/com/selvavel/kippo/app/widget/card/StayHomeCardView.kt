/*
 * Shows a fixed informational card whose only behavior is a more-info button that opens an
 * external page through openLink. The button is wired once at construction. Like the pet card, it
 * passes the card_ratio_x and card_ratio_y integers to setRatio on the WIDTH axis each time it
 * attaches to a window.
 */
package com.selvavel.kippo.app.widget.card

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.ext2.openLink
import app.ext2.setSafeClickListenerDefault
import app.ui.binding.StayHomeCardBinding
import com.selvavel.kippo.R
import com.selvavel.kippo.app.widget.RatioFrameLayout

/**
 * Custom view to show the social distance card
 */
class StayHomeCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RatioFrameLayout(context, attrs, defStyleAttr) {
    var binding: StayHomeCardBinding

    init {
        binding = StayHomeCardBinding.bind(View.inflate(context, R.layout.view_stay_home_card, this))
        // The target page is constant, so the card needs no data bound before the button works.
        binding.moreInfoButton.setSafeClickListenerDefault {
            context.openLink("https://www.who.int/emergencies/diseases/novel-coronavirus-2019/advice-for-public")
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setRatio(
            RatioFrameLayout.RatioAxis.WIDTH,
            resources.getInteger(R.integer.card_ratio_x),
            resources.getInteger(R.integer.card_ratio_y)
        )
    }
}
