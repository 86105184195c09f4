package app.profile.cards

import android.view.View
import android.view.ViewGroup
import app.common.fruitJsonFile
import app.common.fruitNameRes
import app.common.hemisphereImageRes
import app.common.hemisphereJsonFile
import app.common.hemisphereNameRes
import app.common.hobbyIconSource
import app.common.hobbyNameRes
import app.common.switchColorBackgroundRes
import app.ext2.makeGone
import app.ext2.playAnimationFromPath
import app.ext2.setRepeatReverse
import app.ext2.show
import app.glide.GlideApp
import app.ui.binding.NewHorizonsCardBinding
import com.selvavel.kippo.R
import com.selvavel.kippo.app.entities.CardViewData
import app.date.AsyncFrameLayout
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * Card holder for New Horizons data; every field is bound from scratch on each bind so nothing
 * carries over when the holder is recycled.
 */
class NewHorizonsCardViewHolder(
    parent: ViewGroup,
    listener: CardViewHolder.CardActionListener?,
    panelVisible: Boolean
) : CardViewHolder<CardViewData.NewHorizons>(
    parent,
    R.layout.list_item_new_horizons_card,
    panelVisible,
    listener
) {
    companion object factory {
        /**
         * Builds a holder with no action listener and the panel hidden.
         */
        fun create(parent: ViewGroup) =
            NewHorizonsCardViewHolder(parent, null, false)
    }

    /**
     * Stays null until the first bind, then is rebuilt from itemView on every bind.
     */
    var binding: NewHorizonsCardBinding? = null

    override fun getOnBind(): (View, CardViewData.NewHorizons) -> Unit = { itemView: View, cardData: CardViewData.NewHorizons ->
        binding = NewHorizonsCardBinding.bind((itemView as ViewGroup).getChildAt(0))
        (this.itemView as AsyncFrameLayout).invokeWhenInflated {
            // This setup waits for the async layout to inflate; clipToOutline lets each view's
            // outline crop the layout and the profile image.
            binding?.layout?.clipToOutline = true
            binding?.image?.clipToOutline = true
            binding?.hemisphereAnimation?.setRepeatReverse()
            binding?.fruitAnimation?.setRepeatReverse()
            binding?.animatedHobby?.setRepeatReverse()
            binding?.balloonAnimation?.setRepeatReverse()
        }

        binding?.switchImage?.setImageResource(
            cardData.switchColor.switchColorBackgroundRes()
        )

        binding?.hemisphereImage?.setImageResource(cardData.hemisphere.hemisphereImageRes())

        binding?.hemisphereAnimation?.playAnimationFromPath(
            cardData.hemisphere.hemisphereJsonFile()
        )

        binding?.fruitAnimation?.playAnimationFromPath(
            cardData.nativeFruit.fruitJsonFile()
        )

        // The hobby icon is either a drawable resource or an animation path
        val hobbySource = cardData.hobby.hobbyIconSource(cardData.hemisphere)
        when (hobbySource) {
            is Int -> {
                // Exactly one hobby view is visible at a time, so a recycled holder never shows an
                // old icon beside a new animation.
                binding?.staticHobby?.show()
                binding?.animatedHobby?.makeGone()

                binding?.staticHobby?.setImageResource(hobbySource)
            }
            is String -> {
                binding?.animatedHobby?.show()
                binding?.staticHobby?.makeGone()

                binding?.animatedHobby?.playAnimationFromPath(hobbySource)
            }
        }

        binding!!.balloonAnimation.apply {
            cancelAnimation()
            playAnimation()
        }

        GlideApp.withView(binding!!.image)
            .load(cardData.profileImage)
            .placeholder(R.drawable.image_placeholder)
            .transform(
                RoundedCorners(itemView.resources.getDimensionPixelSize(R.dimen.new_horizon_image_corner_radius)),
            )
            .into(binding!!.image)

        binding?.villagerName?.text = cardData.villagerName
        binding?.island?.text = cardData.islandName
        binding?.hemisphere?.setText(cardData.hemisphere.hemisphereNameRes())
        binding?.fruit?.setText(cardData.nativeFruit.fruitNameRes())
        binding?.dateIssued?.text = cardData.dateIssue
        binding?.hobby?.setText(cardData.hobby.hobbyNameRes())
        binding?.code?.visibility = if (cardData.friendCode == null) View.GONE else View.VISIBLE
        binding?.codeTitle?.visibility = if (cardData.friendCode == null) View.GONE else View.VISIBLE
        cardData.friendCode?.let { binding?.code?.text = it }
    }

    /**
     * Calls i() on the same four animation views that onBind sets to repeat-reverse, waiting for
     * inflation just as onBind does.
     */
    override fun reset() {
        (this.itemView as AsyncFrameLayout).invokeWhenInflated {
            binding?.hemisphereAnimation?.cancelAnimation()
            binding?.fruitAnimation?.cancelAnimation()
            binding?.animatedHobby?.cancelAnimation()
            binding?.balloonAnimation?.cancelAnimation()
        }
    }
}
