package app.profile.cards

import android.view.View
import android.view.ViewGroup
import com.selvavel.kippo.R
import com.selvavel.kippo.app.entities.CardViewData
import app.common.iconRes
import app.common.nameRes
import app.ui.binding.SummonerProfileCardItemBinding
import app.glide.GlideApp
import transform.IconTransformation
import app.date.AsyncFrameLayout

class SummonerProfileCardViewHolder(
  parent: ViewGroup,
  listener: CardViewHolder.CardActionListener?,
  enabled: Boolean
) : CardViewHolder<CardViewData.SummonerProfile>(
  parent = parent,
  layoutId = R.layout.list_item_summoner_profile_card,
  listener = listener,
  enabled = enabled
) {
  var binding: SummonerProfileCardItemBinding? = null

  override fun getOnBind(): (View, CardViewData.SummonerProfile) -> Unit = SummonerProfileBinder()

  private inner class SummonerProfileBinder : (View, CardViewData.SummonerProfile) -> Unit {

    override fun invoke(view: View, data: CardViewData.SummonerProfile) {
      // The binding is rebuilt on every bind and kept in the field, so ClipOutlineOnInflate reads
      // the binding from the latest bind.
      binding = SummonerProfileCardItemBinding.bind((view as ViewGroup).getChildAt(0))

      // Clip the view to its outline once the layout has been inflated.
      val shape = ClipOutlineOnInflate(this@SummonerProfileCardViewHolder)
      (itemView as AsyncFrameLayout).invokeWhenInflated(shape)

      GlideApp.withView(binding!!.championImage)
        .load(data.favoriteChampion.iconRes)
        .transform(IconTransformation())
        .into(binding!!.championImage)

      binding!!.championName.setText(data.favoriteChampion.nameRes)
      binding!!.rankImage.setImageResource(data.rank.iconRes)
      binding!!.rankName.setText(data.rank.nameRes)
      binding!!.serverName.setText(data.region.name)
      binding!!.roleImage.setImageResource(data.role.iconRes)
      binding!!.roleName.setText(data.role.nameRes)
    }

    inner class ClipOutlineOnInflate(
      private val holder: SummonerProfileCardViewHolder
    ) : (AsyncFrameLayout) -> Unit {

      override fun invoke(inflated: AsyncFrameLayout) {
        // The holder's binding is read when this callback runs, not when it was queued. A null
        // binding leaves clipping unset.
        holder.binding?.rootContainer?.clipToOutline = true
      }
    }
  }

  companion object factory {
    /**
     * Builds a holder with no action listener and enabled set to false.
     */
    fun create(parent: ViewGroup) = SummonerProfileCardViewHolder(parent, null, false)
  }
}
