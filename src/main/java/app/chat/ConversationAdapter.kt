/*
 * Shows chat items in a RecyclerView as three row kinds: text, GIF and system text.
 * getItemViewType maps each list element to a type through viewTypeOf, onCreateViewHolder builds
 * the matching holder and wires its callbacks, and onBindViewHolder picks the item's subtype by
 * checking the holder's class. The diff base class gets two comparators, one on identity fields
 * and one on payload, position and pending state. Text a row reports as copied goes out through
 * textObservable. onAttachedToRecyclerView enlarges the view cache and the GIF recycle pool.
 */
package app.chat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.DiffTypedRecyclerViewAdapter
import app.ui.binding.GifMessageItemBinding
import app.ui.binding.SystemMessageItemBinding as SystemTextItemBinding
import app.ui.binding.TextMessageItemBinding
import app.chat.MessageItem as TextAdapterItem

class ConversationAdapter constructor(
    private val commitCallback: () -> Unit
) : DiffTypedRecyclerViewAdapter<ChatItem<*>, ConversationViewHolder<*>>(
    ItemContentComparator, ItemIdComparator
) {
    /**
     * textObservable below is this same relay instance, so subscribers get every string that text
     * rows pass to their copy listener.
     */
    private val textSubject: com.jakewharton.rxrelay2.PublishRelay<String> = com.jakewharton.rxrelay2.PublishRelay.create()

    val textObservable: com.jakewharton.rxrelay2.PublishRelay<String> = textSubject

    var onItemClick: ((ChatItem<*>) -> Unit)? = null

    override fun getCommitCallback() = commitCallback

    /**
     * Two items match only with the same concrete class, timestamp, alignment and sender name. The
     * payload is not compared here, so a text item whose text changed still matches its earlier
     * version.
     */
    private object ItemContentComparator : Function2<ChatItem<*>, ChatItem<*>, Boolean> {
        override fun invoke(old: ChatItem<*>, new: ChatItem<*>): Boolean {
            return old::class.java == new::class.java
                    && old.timestamp == new.timestamp
                    && old.alignment == new.alignment
                    && old.senderName == new.senderName
        }
    }

    /**
     * Passed as the contents check: a row is rebound when its payload, position or isPending
     * changes.
     */
    private object ItemIdComparator : Function2<ChatItem<*>, ChatItem<*>, Boolean> {
        /**
         * Payloads are compared with ==, so two null payloads count as equal, and payload types
         * without their own equals compare by reference.
         */
        override fun invoke(old: ChatItem<*>, new: ChatItem<*>): Boolean {
            val oldPayload = old.payload
            val newPayload = new.payload
            return oldPayload == newPayload && old.position == new.position && old.isPending == new.isPending
        }
    }

    companion object {
        const val TYPE_TEXT = 1
        const val TYPE_GIF = 2
        const val TYPE_SYSTEM = 3
    }

    /**
     * Any other ChatItem subclass throws, and since getItemViewType calls this, such an item fails
     * as soon as the list lays it out.
     */
    fun viewTypeOf(item: ChatItem<*>): Int = when (item) {
        is TextAdapterItem -> TYPE_TEXT
        is GifAdapterItem -> TYPE_GIF
        is SystemTextItem -> TYPE_SYSTEM
        else -> throw IllegalArgumentException("Unknown chat item: $item")
    }

    /**
     * The casts rely on the holder having been created for this position's view type.
     * TextViewHolder is the holder that binds system items.
     */
    override fun onBindViewHolder(holder: ConversationViewHolder<*>, position: Int) {
        if (holder is TextViewHolder2) {
            holder.bind(list[position] as TextAdapterItem)
        } else if (holder is GifViewHolder) {
            holder.bind(list[position] as GifAdapterItem)
        } else if (holder is TextViewHolder) {
            holder.bind(list[position] as SystemTextItem)
        }
    }

    /**
     * Each call inflates all three layouts, and only the one matching viewType is handed to the
     * holder.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ConversationViewHolder<*> {
        val giftPayloadBinding =
            GifMessageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val textPayloadBinding = TextMessageItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        val systembinding =
            SystemTextItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = when (viewType) {
            TYPE_TEXT -> TextViewHolder2(
                textPayloadBinding,
            )
            TYPE_GIF -> GifViewHolder(
                giftPayloadBinding,
            )
            TYPE_SYSTEM -> TextViewHolder(
                systembinding,
            )
            else -> throw IllegalStateException("Unknown view type: $viewType")
        }

        // Only text rows get a copy listener; it pushes the copied string into the shared relay.
        if (holder is TextViewHolder2) {
            holder.textCopyListener = { textSubject.accept(it) }
        }
        // onItemClick is read when the holder is created, so holders built before it is assigned
        // keep null. It is given to the holder's avatar handler, not to the holder's own
        // onItemClick.
        holder.onAvatarClick = onItemClick

        return holder
    }

    /**
     * Keeps up to 6 recycled GIF views in the pool and 6 off-screen rows cached, so rows scrolled
     * back into view can be reused.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.recycledViewPool.setMaxRecycledViews(TYPE_GIF, 6)
        recyclerView.setItemViewCacheSize(6)
    }

    override fun getItemViewType(position: Int): Int = viewTypeOf(list[position])
}
