/*
 * Base holder for chat rows that keeps the bound item and applies its alignment. Only when the
 * row's root view is exactly a LinearLayout does it set the gravity and attach click listeners for
 * the row and for its senderAvatar child. The listeners read the stored item when clicked, so they
 * act on whatever bind stored last. Callbacks are assigned from outside, by the adapter.
 */
package app.chat

import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import app.adapter.ItemViewHolder
import com.selvavel.kippo.R
import app.ext2.setSafeClickListenerDefault

abstract class ConversationViewHolder<T : ChatItem<*>>(view: View) :
    ItemViewHolder<T>(view) {
    private var item: T? = null

    init {
        // An exact class match, so a subclass of LinearLayout gets neither listeners nor gravity.
        if (itemView::class.java == LinearLayout::class.java) {
            itemView.setSafeClickListenerDefault {
                item?.let { onItemClick?.invoke(it) }
            }
            itemView.findViewById<View>(R.id.senderAvatar)?.setSafeClickListenerDefault {
                // An avatar click is passed on only when the item shows its avatar.
                item?.apply {
                    if (isAvatarVisible) onAvatarClick?.invoke(this)
                }
            }
        }
    }

    var onAvatarClick: ((ChatItem<*>) -> Unit)? = null
    var onItemClick: ((ChatItem<*>) -> Unit)? = null

    override fun bind(item: T) {
        // Stored before super.bind, so clicks from this point on refer to the new item.
        this.item = item
        if (itemView::class.java == LinearLayout::class.java) {
            // Example: an OUTGOING item right-aligns its row with END, and an UNSPECIFIED one is
            // centered.
            val alignment = when (item.alignment) {
                MessageDirection.INCOMING -> Gravity.START
                MessageDirection.OUTGOING -> Gravity.END
                MessageDirection.UNSPECIFIED -> Gravity.CENTER
            }
            (itemView as LinearLayout).gravity = alignment
        }
        super.bind(item)
    }

    open fun onUnbind() {
        // default no-op
    }
}
