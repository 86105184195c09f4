/*
 * Renders one pet profile as a card: the layout is inflated into this view once at construction,
 * and showPetProfile then fills it from a CardViewData.PetProfile. It loads the image through
 * Glide, sets the text fields and shows the right number of heart and lightning icons. The
 * card_ratio_x and card_ratio_y integers are passed to setRatio on the WIDTH axis at every attach
 * to a window, not once at construction.
 */
package com.selvavel.kippo.app.widget.card

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.ext2.setAutoSizeText
import app.ui.binding.PetProfileCardBinding
import com.selvavel.kippo.R
import com.selvavel.kippo.app.entities.CardViewData
import com.selvavel.kippo.app.widget.RatioConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

/**
 * Custom view to show the pet profile card
 */
class PetProfileCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RatioConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Assigned in init from the inflated layout, so it is always set by the time showPetProfile
     * can be called.
     */
    var binding: PetProfileCardBinding

    init {
        binding = PetProfileCardBinding.bind(View.inflate(context, R.layout.view_pet_profile_card, this))
        setBackgroundResource(R.drawable.bg_pet_profile_card)
    }

    fun showPetProfile(petProfile: CardViewData.PetProfile) {
        // Clips the ImageView to its background outline, while the RoundedCorners transform below
        // rounds the loaded bitmap itself.
        binding.image.clipToOutline = true
        Glide.with(this)
            .load(petProfile.image)
            .transition(DrawableTransitionOptions.withCrossFade())
            .transform(RoundedCorners(resources.getDimensionPixelSize(R.dimen.pet_avatar_corner_radius_small)))
            .into(binding.image)
        binding.name.setAutoSizeText(petProfile.name, 9, 18, 1, 2)
        binding.age.text = petProfile.age.toString()
        binding.ability1.text = petProfile.ability1.title
        binding.abilityPower1.text = petProfile.ability1.power.toString()
        binding.ability2.text = petProfile.ability2.title
        binding.abilityPower2.text = petProfile.ability2.power.toString()
        // Loyalty shows as a count of hearts out of five: heart i is visible only when i <
        // loyalty, so loyalty 3 shows heart1 to heart3 and hides heart4 and heart5. Zero or
        // negative values hide every heart, and values above five show all five. GONE rather than
        // INVISIBLE frees the space of hidden hearts.
        arrayOf(binding.heart1, binding.heart2, binding.heart3, binding.heart4, binding.heart5).forEachIndexed { i, heart ->
            heart.visibility = if (i < petProfile.loyalty) View.VISIBLE else View.GONE
        }
        // Same rule for intelligence with the lightning icons: intelligence 2 shows lightning1 and
        // lightning2 only.
        arrayOf(binding.lightning1, binding.lightning2, binding.lightning3, binding.lightning4, binding.lightning5).forEachIndexed { i, lightning ->
            lightning.visibility = if (i < petProfile.intelligence) View.VISIBLE else View.GONE
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setRatio(
            RatioConstraintLayout.RatioAxis.WIDTH,
            resources.getInteger(R.integer.card_ratio_x),
            resources.getInteger(R.integer.card_ratio_y)
        )
    }
}
