/*
 * Binds one direct-message row of a profile list, choosing between two layouts inflated on demand:
 * a compose box when the item has no text, and an expandable card showing an incoming message when
 * it has text. The holder keeps its own state across binds (open, animating and the last bound
 * item), so rebinding the same message keeps the card's expanded state, while a different name or
 * text resets the card to closed. Tapping the card calls toggle, which runs expand or collapse.
 * Each of these animates the container height and fades child views, sets animating when it starts
 * and flips open only when its whole set ends. Typing, sending, dismissing and expand changes are
 * reported through PeopleDmListener.
 */
package app.people.profile

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.text.InputFilter
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseViewHolder
import app.ext2.onTextChanged
import app.ext2.setSafeClickListenerDefault
import app.ext2.setTextIfChanged
import app.glide.GlideApp
import app.ui.binding.PeopleDmContainerBinding
import app.ui.binding.PeopleDmItemBinding
import app.ui.binding.PeopleGradientDmItemBinding
import com.selvavel.kippo.R

/**
 * parent is used for resources, for the width used in measuring, for touch interception and, in
 * expand, as a RecyclerView for scrolling. listener may be null, and every callback is skipped in
 * that case.
 */
class PeopleDmViewHolder(private val parent: ViewGroup, private val listener: PeopleDmListener?) :
  BaseViewHolder<ProfileItem.DirectMessage>(parent, R.layout.list_item_people_dm_container) {
	/**
	 * Bound once, on the first bind, to the container view. Both stubs are reached through it.
	 */
	var stubBinding: PeopleDmContainerBinding? = null
	/**
	 * Set only when a textless item is bound, and left in place after that. A recycled holder can
	 * therefore hold both bindings, and each bind hides the one it is not using.
	 */
	private var messageBinding: PeopleDmItemBinding? = null
	private var gradientBinding: PeopleGradientDmItemBinding? = null

	/**
	 * True only after an expand set has fully ended, and false again after a collapse set ends. It
	 * is reset to false whenever a different item is bound.
	 */
	var open = false
	/**
	 * True from the start to the end of an expand or collapse set. While it is true, toggle
	 * ignores taps and bind leaves the card's views to the running animation.
	 */
	var animating = false
	/**
	 * Kept so the next bind can compare firstName and text. avatarUrl is deliberately left out of
	 * the comparison.
	 */
	private var boundItem: ProfileItem.DirectMessage? = null

	interface PeopleDmListener {
		fun onExpandChanged(open: Boolean)
		fun onSendRequested()
		fun onDismiss()
		fun onTextChanged(str: String)
	}

	/**
	 * Runs on every bind, including rebinds of the same item, so every step below must be safe to
	 * repeat.
	 */
	override fun getOnBind(): (View, ProfileItem.DirectMessage) -> Unit =
		{ view, item ->
			if (stubBinding == null) {
				stubBinding = PeopleDmContainerBinding.bind(view)
			}
			// Another person's message starts closed and their box empty; the same person's keeps
			// its state and draft (a refresh signs the avatar's address anew).
			val another = item.firstName != boundItem?.firstName || item.text != boundItem?.text
			if (another) {
				open = false
				// This uses the card binding from an earlier bind, if there is one, so a recycled
				// card starts at its closed height before it is shown again.
				gradientBinding?.incomingDmMessageContainer?.layoutParams?.height =
					view.resources.getDimensionPixelSize(R.dimen.people_gradient_dm_closed_height)
			}
			boundItem = item

			val firstName = item.firstName
			val avatarUrl = item.avatarUrl
			if (item.text == null) {
				// A ViewStub still has a parent only until it is inflated. After that the inflated
				// layout takes its place and is found by its id instead.
				if (stubBinding?.peopleDmStub?.parent != null) {
					messageBinding = PeopleDmItemBinding.bind(stubBinding!!.peopleDmStub!!.inflate())
				} else {
					messageBinding =
						PeopleDmItemBinding.bind(stubBinding!!.rootView.findViewById<View>(R.id.peopleDmInflate)!!)
					messageBinding?.rootLayout?.visibility = View.VISIBLE
				}

				// Hides the incoming card in case this holder showed one for an earlier item.
				gradientBinding?.rootView?.visibility = View.GONE
				messageBinding?.directMessage?.hint =
					view.resources.getString(R.string.leave_message_for, firstName)
				// Caps the draft at 200 characters, the same limit CharCountUpdater counts down
				// from.
				messageBinding?.directMessage?.filters =
					arrayOf<InputFilter>(InputFilter.LengthFilter(200))
				if (messageBinding?.directMessage != null) {
					messageBinding!!.directMessage!!.onTextChanged(
						CharCountUpdater(view)
					)
				}

				// While the box has focus, a touch asks the list not to intercept, so drags act on
				// the text field instead of scrolling the list. The touch listener returns false,
				// so the field still handles the touch itself, and the listener is removed when
				// focus is lost.
				messageBinding?.directMessage?.setOnFocusChangeListener { _, hasFocus ->
					if (hasFocus) {
						messageBinding?.directMessage?.setOnTouchListener { _, _ ->
							parent.requestDisallowInterceptTouchEvent(true)
							false
						}
					} else messageBinding?.directMessage?.setOnTouchListener(null)
				}

				// An empty or blank draft moves focus to the box instead of sending.
				// onSendRequested carries no text, so listeners get the draft through
				// onTextChanged.
				messageBinding?.dmSendMsgBtn?.setSafeClickListenerDefault {
					if (messageBinding?.directMessage?.text.isNullOrBlank()) messageBinding?.directMessage?.requestFocus()
					else listener?.onSendRequested()
				}

				// Only a different item writes to the box, and item.text is always null in this
				// branch. A rebind of the same item skips this step, so a typed draft is kept.
				if (another && messageBinding?.directMessage != null) {
					messageBinding!!.directMessage!!.setTextIfChanged(item.text)
				}
			} else {
				if (stubBinding?.peopleGradientDmStub?.parent != null) {
					gradientBinding =
						PeopleGradientDmItemBinding.bind(stubBinding!!.peopleGradientDmStub!!.inflate())
				} else {
					gradientBinding =
						PeopleGradientDmItemBinding.bind(view.findViewById<View>(R.id.peopleGradientDmInflate)!!)
				}

				// Shows the card and hides a compose box left over from an earlier item.
				gradientBinding?.rootView?.visibility = View.VISIBLE
				messageBinding?.rootLayout?.visibility = View.GONE

				gradientBinding?.incomingDmMessage?.text =
					parent.resources.getString(R.string.gradient_dm_message, firstName)
				gradientBinding?.incomingDmMessageText?.text =
					parent.resources.getString(R.string.gradient_dm_message_from_user, item.text)
				GlideApp.with(view.context).load(avatarUrl).centerCrop()
					.into(gradientBinding!!.dmAvatar!!)
				// Each tap while the card is animating is ignored by toggle. See toggle for the
				// three cases.
				gradientBinding?.incomingDmMessageContainer?.setSafeClickListenerDefault {
					toggle(parent)
				}
				gradientBinding?.matchInstantlyButton?.setSafeClickListenerDefault {
					listener?.onDismiss()
				}
				// The open state outlives rebinds of the same message. The prompt stays visible only
				// while the expand animation is running.
				if (open) {
					// When the same open message is rebound, the full text and the button stay
					// shown. The prompt stays visible only while a collapse is running.
					gradientBinding?.incomingDmMessagePrompt?.visibility =
						if (animating) View.VISIBLE else View.GONE
					gradientBinding?.incomingDmMessageText?.visibility = View.VISIBLE
					gradientBinding?.incomingDmMessageTextScroll?.visibility = View.VISIBLE
					gradientBinding?.matchInstantlyButton?.visibility = View.VISIBLE
				} else if (!animating) {
					// A running expand shows its own views. Measure while everything is visible
					// so expand() can read the heights
					gradientBinding?.incomingDmMessagePrompt?.visibility = View.VISIBLE
					gradientBinding?.incomingDmMessageTextScroll?.visibility = View.VISIBLE
					gradientBinding?.incomingDmMessageText?.visibility = View.VISIBLE
					gradientBinding?.matchInstantlyButton?.visibility = View.VISIBLE
					// The root is measured at the list's exact width with unlimited height while
					// every child is visible, so the text, the scroll view and the button get the
					// measured heights that expand reads later. The button is then hidden again,
					// and the prompt is the only child left showing.
					gradientBinding?.rootView?.measure(
						View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY),
						View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
					)
					gradientBinding?.matchInstantlyButton?.measure(
						View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY),
						View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
					)
					gradientBinding?.incomingDmMessageText?.visibility = View.GONE
					gradientBinding?.incomingDmMessageTextScroll?.visibility = View.GONE
					gradientBinding?.matchInstantlyButton?.visibility = View.GONE
				}
			}
		}

	/**
	 * Grows the container by the measured text height plus the button height. The height change
	 * and the prompt fade-out run together, and the text and button fade in after both finish.
	 */
	private fun expand(parent: ViewGroup) {
		val alphaAnimator =
			ObjectAnimator.ofFloat(gradientBinding?.matchInstantlyButton, "alpha", 1.0f)
		alphaAnimator.addListener(object : Animator.AnimatorListener {
			override fun onAnimationStart(animation: Animator) {
				gradientBinding?.matchInstantlyButton?.visibility = View.VISIBLE
				gradientBinding?.incomingDmMessageTextScroll?.visibility = View.VISIBLE
			}

			override fun onAnimationEnd(animation: Animator) {}
			override fun onAnimationCancel(animation: Animator) {}
			override fun onAnimationRepeat(animation: Animator) {}
		})
		val alphaAnimator2 =
			ObjectAnimator.ofFloat(gradientBinding?.incomingDmMessageText, "alpha", 1.0f)
		alphaAnimator2.addListener(object : Animator.AnimatorListener {
			override fun onAnimationStart(animation: Animator) {
				gradientBinding?.incomingDmMessageText?.visibility = View.VISIBLE
			}

			override fun onAnimationEnd(animation: Animator) {}
			override fun onAnimationCancel(animation: Animator) {}
			override fun onAnimationRepeat(animation: Animator) {}
		})
		val alphaAnimator3 =
			ObjectAnimator.ofFloat(gradientBinding?.incomingDmMessagePrompt, "alpha", 0.0f)
		alphaAnimator3.addListener(object : Animator.AnimatorListener {
			override fun onAnimationStart(animation: Animator) {}
			override fun onAnimationEnd(animation: Animator) {
				gradientBinding?.incomingDmMessagePrompt?.visibility = View.GONE
				// Runs before the set ends, so it reports open as it was before this expand, which
				// is false.
				listener?.onExpandChanged(open)
			}

			override fun onAnimationCancel(animation: Animator) {}
			override fun onAnimationRepeat(animation: Animator) {}
		})
		val layoutParams = gradientBinding?.incomingDmMessageContainer!!.layoutParams
		// Uses the smaller of the scroll view's and the text's measured heights. For example,
		// scroll 300 and text 180 give 180, and with a current height of 120 and a button of 48
		// the target is 120 + 180 + 48 = 348.
		val measuredHeight =
			if (gradientBinding?.incomingDmMessageTextScroll?.measuredHeight!! < gradientBinding?.incomingDmMessageText?.measuredHeight!!)
				gradientBinding?.incomingDmMessageTextScroll?.measuredHeight!!
			else gradientBinding?.incomingDmMessageText?.measuredHeight!!

		// The start value is repeated, so the height holds still for the first half of this
		// animator before it grows.
		val valueAnimator = ValueAnimator.ofFloat(
			layoutParams.height.toFloat(),
			layoutParams.height.toFloat(),
			measuredHeight.toFloat() + layoutParams.height.toFloat() + gradientBinding?.matchInstantlyButton?.measuredHeight!!
		)
		// Each frame writes the height back into the same LayoutParams object and requests a
		// layout so the card resizes.
		valueAnimator.addUpdateListener { animation ->
			layoutParams.height = (animation.animatedValue as Float).toInt()
			gradientBinding?.incomingDmMessageContainer?.layoutParams = layoutParams
			gradientBinding?.rootView?.requestLayout()
		}
		valueAnimator.addListener(object : Animator.AnimatorListener {
			override fun onAnimationStart(animation: Animator) {}
			override fun onAnimationEnd(animation: Animator) {
				gradientBinding?.incomingDmMessageTextScroll?.visibility = View.VISIBLE
				gradientBinding?.matchInstantlyButton?.visibility = View.VISIBLE
			}

			override fun onAnimationCancel(animation: Animator) {}
			override fun onAnimationRepeat(animation: Animator) {}
		})
		val animatorSet = AnimatorSet()
		// The two before() calls attach to the builder's valueAnimator, so both fade-ins start
		// only after the height animation ends. The 500 ms duration set below applies to every
		// child animator, not to the whole set.
		animatorSet.play(valueAnimator).with(alphaAnimator3).before(alphaAnimator2)
			.before(alphaAnimator)
		animatorSet.addListener(object : Animator.AnimatorListener {
			override fun onAnimationStart(animation: Animator) {
				// The scroll happens only if parent is a RecyclerView with a LinearLayoutManager.
				// Otherwise nothing scrolls.
				animating = true
				((parent as? RecyclerView)?.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
					2, 1
				)
			}

			override fun onAnimationEnd(animation: Animator) {}
			override fun onAnimationCancel(animation: Animator) {}
			override fun onAnimationRepeat(animation: Animator) {}
		})
		animatorSet.addListener(object : Animator.AnimatorListener {
			override fun onAnimationStart(animation: Animator) {}
			override fun onAnimationEnd(animation: Animator) {
				gradientBinding?.incomingDmMessageContainer?.requestFocus()
				animating = false
				// open changes only here, at the very end. This is why a tap during the animation
				// falls through toggle without doing anything.
				open = !open
			}

			override fun onAnimationCancel(animation: Animator) {}
			override fun onAnimationRepeat(animation: Animator) {}
		})
		animatorSet.interpolator = AccelerateDecelerateInterpolator()
		animatorSet.duration = 500L
		animatorSet.start()
	}

	/**
	 * There are three cases. While animating, nothing happens. When closed and idle, the card
	 * expands. When open and idle, it collapses.
	 */
	private fun toggle(parent: ViewGroup) {
		if (!open || animating) {
			if (!animating) expand(parent)
		} else collapse(parent)
	}

	/**
	 * Fades out the button and the text together, then shrinks the container while the prompt
	 * fades back in.
	 */
	private fun collapse(parent: ViewGroup) {
		val alphaAnimator = ObjectAnimator.ofFloat(gradientBinding?.matchInstantlyButton, "alpha", 0.0f)
		alphaAnimator.addListener(object : Animator.AnimatorListener {
			override fun onAnimationStart(animation: Animator) {}
			override fun onAnimationEnd(animation: Animator) {
				gradientBinding?.matchInstantlyButton?.visibility = View.GONE
			}

			override fun onAnimationCancel(animation: Animator) {}
			override fun onAnimationRepeat(animation: Animator) {}
		})
		val alphaAnimator2 =
			ObjectAnimator.ofFloat(gradientBinding?.incomingDmMessageText, "alpha", 0.0f)
		alphaAnimator2.addListener(object : Animator.AnimatorListener {
			override fun onAnimationStart(animation: Animator) {}
			override fun onAnimationEnd(animation: Animator) {
				gradientBinding?.incomingDmMessageText?.visibility = View.GONE
				gradientBinding?.incomingDmMessageTextScroll?.visibility = View.GONE
			}

			override fun onAnimationCancel(animation: Animator) {}
			override fun onAnimationRepeat(animation: Animator) {}
		})
		val alphaAnimator3 =
			ObjectAnimator.ofFloat(gradientBinding?.incomingDmMessagePrompt, "alpha", 1.0f)
		alphaAnimator3.addListener(object : Animator.AnimatorListener {
			override fun onAnimationStart(animation: Animator) {
				gradientBinding?.incomingDmMessagePrompt?.visibility = View.VISIBLE
			}

			override fun onAnimationEnd(animation: Animator) {}
			override fun onAnimationCancel(animation: Animator) {}
			override fun onAnimationRepeat(animation: Animator) {}
		})
		val layoutParams = gradientBinding?.incomingDmMessageContainer!!.layoutParams
		// The target height is the prompt's y position plus spacing_small. For example, a y of 40
		// and a spacing of 8 give 48. As in expand, the repeated start value holds the height for
		// the first half of this animator.
		val valueAnimator = ValueAnimator.ofFloat(
			layoutParams.height.toFloat(),
			layoutParams.height.toFloat(),
			gradientBinding?.incomingDmMessagePrompt?.y!! + parent.resources.getDimension(
				R.dimen.spacing_small
			)
		)
		valueAnimator.addUpdateListener { animation ->
			layoutParams.height = (animation.animatedValue as Float).toInt()
			gradientBinding?.incomingDmMessageContainer?.layoutParams = layoutParams
			// This asks the list, rather than the card's root, to lay out again.
			parent.requestLayout()
		}
		val animatorSet = AnimatorSet()
		animatorSet.play(alphaAnimator).with(alphaAnimator2).before(valueAnimator)
			.before(alphaAnimator3)
		animatorSet.addListener(object : Animator.AnimatorListener {
			override fun onAnimationStart(animation: Animator) {
				animating = true
				// Fires at the start, while open is still true, so listeners hear of the collapse
				// before it happens.
				listener?.onExpandChanged(open)
			}

			override fun onAnimationEnd(animation: Animator) {}
			override fun onAnimationCancel(animation: Animator) {}
			override fun onAnimationRepeat(animation: Animator) {}
		})
		animatorSet.addListener(object : Animator.AnimatorListener {
			override fun onAnimationStart(animation: Animator) {}
			override fun onAnimationEnd(animation: Animator) {
				// Forces the expanded views to GONE at the end, so the card is left in its closed
				// layout whatever state the fades reached.
				gradientBinding?.incomingDmMessageContainer?.clearFocus()
				gradientBinding?.matchInstantlyButton?.visibility = View.GONE
				gradientBinding?.incomingDmMessageTextScroll?.visibility = View.GONE
				gradientBinding?.incomingDmMessageText?.visibility = View.GONE
				animating = false
				open = !open
			}

			override fun onAnimationCancel(animation: Animator) {}
			override fun onAnimationRepeat(animation: Animator) {}
		})
		animatorSet.interpolator = AccelerateDecelerateInterpolator()
		animatorSet.duration = 500L
		animatorSet.start()
	}

	/**
	 * Used as the compose box's text-change callback. It shows the characters left, or a hint when
	 * the box is empty, and forwards the text to the listener.
	 */
	inner class CharCountUpdater(private val view: View) : (String) -> Unit {
		override fun invoke(str: String) {
			// The count is 200 minus the length, so 150 typed characters show "50" and 200 show
			// "0". An empty string shows the direct_messaging_more_likely text instead.
			messageBinding?.directMessageInfo?.text =
				if (str.isNotEmpty()) (200 - str.length).toString()
				else view.resources.getString(R.string.direct_messaging_more_likely)
			listener?.onTextChanged(str)
		}
	}
}
