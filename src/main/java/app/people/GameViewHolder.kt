/*
 * Binds a GameViewData to a list row by setting the game name and loading the preview image from
 * item.url with a cross-fade. Once the AsyncFrameLayout row has inflated, it clips the container
 * to its outline and makes each tap toggle the preview's visibility with an animated transition.
 */
package app.people

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout.LayoutParams
import androidx.core.view.isVisible
import androidx.transition.TransitionManager
import app.adapter.BaseViewHolder
import app.date.AsyncFrameLayout
import app.ext2.setSafeClickListenerDefault
import app.game.list.GameViewData
import app.glide.GlideApp
import app.ui.binding.GameItemBinding
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.selvavel.kippo.R

class GameViewHolder(parent: ViewGroup) : BaseViewHolder<GameViewData>(
	parent,
	R.layout.list_item_game,
	LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
) {

	/**
	 * Replaced on every bind, so the inflation callback and click listener use the latest row
	 * binding.
	 */
	var binding: GameItemBinding? = null

	override fun getOnBind(): (View, GameViewData) -> Unit = { view, item ->

		binding = GameItemBinding.bind(view)

		val itemView = itemView as AsyncFrameLayout

		itemView.invokeWhenInflated {
			binding?.containerLayout?.setClipToOutline(true)

			binding?.containerLayout?.setSafeClickListenerDefault {
				// Must run before the visibility flip so the change is animated rather than
				// instant.
				TransitionManager.beginDelayedTransition(binding!!.containerLayout)
				binding?.gamePreview?.apply {
					isVisible = !isVisible
				}
			}
		}
		binding?.gameName?.text = item.name

		binding!!.run {
			GlideApp.withView(gamePreview)
				.load(item.url)
				.transition(DrawableTransitionOptions.withCrossFade())
				.into(gamePreview)
		}
	}
}
