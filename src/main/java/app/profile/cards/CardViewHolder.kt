/*
 * Binds a card item into a view holder whose layout inflates asynchronously, then wires an action
 * panel of edit, select and share buttons once inflation completes. Listener setup waits on
 * invokeWhenInflated and acts only when bind has already run, so it is requested from both the
 * constructor and every bind. Sharing hides the panel, hands the item view to the listener, then
 * restores visibility to the constructor's enabled flag, waiting for a layout pass first if the
 * view isn't laid out yet.
 */
package app.profile.cards

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.view.ViewCompat
import app.adapter.BaseViewHolder
import app.date.AsyncFrameLayout
import app.ext2.setSafeClickListenerDefault
import app.ui.binding.EditCardActionsBinding
import com.selvavel.kippo.app.entities.CardViewData
import com.selvavel.kippo.app.entities.ShareTarget

abstract class CardViewHolder<TCard : CardViewData>(
    parent: ViewGroup,
    @LayoutRes layoutId: Int,
    enabled: Boolean,
    private val listener: CardActionListener? = null
) : BaseViewHolder<TCard>(parent, layoutId) {

    /**
     * Fixed for the holder's lifetime; every visibility restore returns to this value rather than
     * to whatever the panel showed before hiding.
     */
    private val panelVisible = enabled

    interface CardActionListener {
        fun onEdit(position: Int)
        fun onSelect(position: Int, data: CardViewData)
        fun onShare(viewHost: View, target: ShareTarget)
    }

    private var card: TCard? = null

    private var bound: Boolean = false

    private var binding: EditCardActionsBinding? = null

    init {
        // This callback does nothing unless bound is already true when inflation finishes, which
        // is why bind requests setup again.
        setupInflatedListeners()
    }

    open fun reset() {

    }

    override fun bind(item: TCard) {
        card = item
        bound = true
        super.bind(item)
        setupInflatedListeners()
    }

    /**
     * Both containers follow one flag; before inflation, binding is null and the call has no
     * effect.
     */
    private fun updateVisibility(panelVisible: Boolean) {
        binding?.actionBtnsContainer?.visibility =
            if (panelVisible) View.VISIBLE else View.GONE

        binding?.shareCardContainer?.visibility =
            if (panelVisible) View.VISIBLE else View.GONE
    }

    private fun setupInflatedListeners() {
        (itemView as AsyncFrameLayout).invokeWhenInflated {
            if (bound) {
                binding = EditCardActionsBinding.bind(this)
                updateVisibility(panelVisible)

                binding?.actionBtnsContainer?.clipToOutline = true
                // adapterPosition is read when the click happens, so callbacks report the holder's
                // current slot, not its slot at setup time.
                binding?.deleteCardBtn?.setSafeClickListenerDefault() { listener?.onEdit(adapterPosition) }
                // card is the most recently bound item, so a recycled holder passes its current
                // data to onSelect.
                binding?.editCardBtn?.setSafeClickListenerDefault() { card?.let { listener?.onSelect(adapterPosition, it) } }
                binding?.shareCardContainer?.setSafeClickListenerDefault() { shareCard(ShareTarget.Any, panelVisible, listener) }

                binding?.shareTwitterBtn?.setSafeClickListenerDefault() {
                    shareCard(ShareTarget.Specific.Twitter, panelVisible, listener)
                }

                binding?.shareFacebookBtn?.setSafeClickListenerDefault() {
                    shareCard(ShareTarget.Specific.Facebook, panelVisible, listener)
                }
            }
        }
    }

    // Hides the action panel while the listener captures the laid-out card, then restores it.
    private fun shareCard(
        target: ShareTarget,
        panelVisible: Boolean,
        listener: CardActionListener?
    ) {
        (itemView as AsyncFrameLayout).invokeWhenInflated {
            itemView.apply {
                // Only a view that is laid out with no pending layout request is captured right
                // away; otherwise the capture waits for the next layout pass.
                if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                    updateVisibility(false)
                    listener?.onShare(this, target)
                    updateVisibility(panelVisible)
                } else {
                    addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            // Removing the listener first makes it fire once per share request;
                            // otherwise every later layout of the row would trigger the share
                            // again.
                            v.removeOnLayoutChangeListener(this)
                            updateVisibility(false)
                            listener?.onShare(v, target)
                            updateVisibility(panelVisible)
                        }
                    })
                }
            }
        }
    }
}
