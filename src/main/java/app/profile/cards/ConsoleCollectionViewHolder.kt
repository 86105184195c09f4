/*
 * Binds a console collection card that flips between a front and a rear view group. Inside the
 * inflation callback it wires the flip button, the owned-consoles list, its spacing and its
 * outline clipping. Every bind then resets the card to its front side, lists the consoles and
 * loads the room images through Glide.
 */
package app.profile.cards

import android.transition.Fade
import android.transition.TransitionManager
import android.transition.TransitionSet
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.common.DrawableOutlineProvider
import app.date.AsyncFrameLayout
import app.date.SpacingItemDecoration
import app.ext2.setSafeClickListenerDefault
import app.glide.GlideApp
import app.ui.binding.ListItemCcCardBinding
import app.ui.collection.ConsoleCollectionAdapter
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.target.Target.SIZE_ORIGINAL
import com.selvavel.kippo.R
import com.selvavel.kippo.app.entities.CardViewData

class ConsoleCollectionViewHolder(
	parent: ViewGroup,
	listener: CardViewHolder.CardActionListener?,
	visible: Boolean
) : CardViewHolder<CardViewData.ConsoleCollection>(
	parent,
	R.layout.list_item_cc_card,
	visible,
	listener
) {
	private val adapter = ConsoleCollectionAdapter()

	var binding: ListItemCcCardBinding? = null
	/**
	 * The toggle, visibility and list are reset on each bind because holders are reused, and the
	 * consoles are sorted by ordinal before display.
	 */
	override fun getOnBind(): (View, CardViewData.ConsoleCollection) -> Unit = { view, item ->
		binding = ListItemCcCardBinding.bind(view)

		(itemView as AsyncFrameLayout).invokeWhenInflated {
			binding?.listToggleBtn?.setSafeClickListenerDefault { v ->
				(itemView as AsyncFrameLayout).invokeWhenInflated {
					// Each click flips the selected state, and the fades below run during the
					// front/rear swap.
					v.isSelected = !v.isSelected
					// Sequential ordering lets the fade-out finish before the fade-in starts, and
					// the owned-consoles list is excluded from both fades.
					TransitionManager.beginDelayedTransition(
						this,
						TransitionSet()
							.addTransition(Fade(Fade.MODE_OUT)
								.excludeChildren(binding?.ownedConsolesList, true))
							.addTransition(Fade(Fade.MODE_IN)
								.excludeChildren(binding?.ownedConsolesList, true))
							.setOrdering(TransitionSet.ORDERING_SEQUENTIAL)
					)
					// Each group is inverted, so the two groups trade visibility because bind
					// leaves them opposite.
					binding?.frontCCCardGroup?.isVisible = !binding?.frontCCCardGroup?.isVisible!!
					binding?.rearCCCardGroup?.isVisible = !binding?.rearCCCardGroup?.isVisible!!
				}
			}
			// This guard stops repeated binds from adding another spacing decoration.
			if (binding?.ownedConsolesList?.itemDecorationCount == 0) {
				binding?.ownedConsolesList?.addItemDecoration(
					SpacingItemDecoration(resources.getDimensionPixelSize(R.dimen.spacing_normal))
				)
			}
			binding?.ownedConsolesList?.adapter = adapter
			binding?.ownedConsolesList?.clipToOutline = true

			// Together with clipToOutline, this clips the list to the background drawable's shape;
			// a missing drawable throws.
			binding?.ownedConsolesList?.outlineProvider = DrawableOutlineProvider(
				ResourcesCompat.getDrawable(
					resources,
					R.drawable.bg_owned_console,
					context.theme
				)!!
			)
		}

		binding?.listToggleBtn?.isSelected = false
		binding?.frontCCCardGroup?.isVisible = true
		binding?.rearCCCardGroup?.isGone = true
		adapter.setList(item.data.consoles.toList().sortedBy { it.ordinal })

		binding?.collectionName?.text = view.resources.getString(
			R.string.console_collection_name,
			item.data.name
		)

		GlideApp.withView(view)
			.load(R.drawable.img_cc_animation)
			.override(SIZE_ORIGINAL)
			.format(DecodeFormat.PREFER_ARGB_8888)
			.into(binding!!.ccRoomAnimation)
		GlideApp.withView(view)
			.load(item.data)
			.override(SIZE_ORIGINAL)
			.into(binding!!.ccRoom)
	}

	companion object FACTORY {
		/**
		 * Builds a hidden holder with no action listener.
		 */
		fun create(parent: ViewGroup): ConsoleCollectionViewHolder {
			return ConsoleCollectionViewHolder(parent, null, false)
		}
	}
}
