/*
 * Binds the profile's photos row. Each bind re-creates the view binding and gives the photo
 * container the lifecycle scope for its animations once the AsyncFrameLayout has inflated. It then
 * switches the container to its grid, passes the photo URLs, and styles the infinity border from
 * the item's state. The border takes its colours and glow from the active tier, and only when that
 * state has the border turned on.
 */
package app.people.profile

import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import app.adapter.BaseViewHolder
import app.ui.binding.PeoplePhotosBinding
import com.selvavel.kippo.R
import com.selvavel.kippo.app.entities.InfinityState
import app.date.AsyncFrameLayout
import kotlinx.coroutines.CoroutineScope

class PeoplePhotosViewHolder(
  parent: ViewGroup, 
  private val lifecycleScope: CoroutineScope
) : BaseViewHolder<ProfileItem.Photos>(
  parent, 
  R.layout.list_item_people_photos
    ) {

    /**
     * Pairs a gradient's start and end colour resources with a glow flag, one per active tier.
     */
    data class InfinityUIDataWrapper(
        @ColorRes val startColorRes: Int,
        @ColorRes val endColorRes: Int,
        val isGlowing: Boolean
    )

    var binding: PeoplePhotosBinding? = null

    override fun getOnBind(): (View, ProfileItem.Photos) -> Unit = { view, item ->
        binding = PeoplePhotosBinding.bind(view)

        (itemView as AsyncFrameLayout).invokeWhenInflated {
            // Set inside the inflation callback, because before it runs the container may not
            // exist yet.
            binding?.photoContainer?.animationScope = lifecycleScope
        }

        bindPhotos(item)
        bindInfinityState(view, item)
    }

    private fun bindInfinityState(view: View, item: ProfileItem.Photos) {
        val state = item.infinityState
        // None hides the border; only Active states reach the styling below.
        if (state == InfinityState.None) {
            binding?.infinityBorder?.visibility = View.GONE
        } else if (state is InfinityState.Active) {
            // Basic maps to marigold then orange_sunset with no glow; Diamond maps to white then
            // anakiwa with glow.
            val style = when (state) {
                is InfinityState.Active.Basic -> {
                    InfinityUIDataWrapper(
                        R.color.marigold,
                        R.color.orange_sunset,
                        false
                    )
                }
                is InfinityState.Active.Diamond -> {
                    InfinityUIDataWrapper(
                        R.color.white,
                        R.color.anakiwa,
                        true
                    )
                }
            }
            // An active tier still hides the border when isBorderOn is false. Otherwise the colour
            // resources are turned into colour values on every bind.
            if (state.isBorderOn) {
                binding?.infinityBorder?.visibility = View.VISIBLE
                binding?.infinityBorder?.startColor =
                    view.resources.getColor(style.startColorRes)
                binding?.infinityBorder?.endColor =
                    view.resources.getColor(style.endColorRes)
                binding?.infinityBorder?.drawGlow = style.isGlowing
            } else {
                binding?.infinityBorder?.visibility = View.GONE
            }
        }
    }

    private fun bindPhotos(item: ProfileItem.Photos) {
        // The swiper is set to INVISIBLE, so it keeps its layout space. The grid is made visible
        // before the URLs are assigned.
        binding?.photoContainer?.binding?.photoSwiper?.visibility =
            View.INVISIBLE
        binding?.photoContainer?.photoGridBinding?.container?.visibility =
            View.VISIBLE
        binding?.photoContainer?.photoUrls = item.photos
    }
}
