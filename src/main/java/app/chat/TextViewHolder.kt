/*
 * Fills a text-message row from a MessageItem. It toggles the sending icon and loads or clears the
 * avatar through Glide. The item's alignment then picks the text colour, the bubble tint and which
 * of two timestamp views is shown. Non-text messages get a shared bubble drawable in place of
 * those choices. A long press passes the bubble's text to textCopyListener, which the owner of the
 * holder assigns.
 */
package app.chat

import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.common.DateFormatters
import app.common.MappersKt.chatColorAccentRes
import app.common.MappersKt.chatColorBackgroundRes
import app.common.MappersKt.chatColorContrastRes
import app.common.MappersKt.chatColorForegroundRes
import app.ext2.resolveColor
import app.ext2.toDeviceZone
import app.ui.binding.TextMessageItemBinding
import com.selvavel.kippo.R
import com.selvavel.kippo.domain.entities.Message

class TextViewHolder2(val binding: TextMessageItemBinding) :
    ConversationViewHolder<MessageItem>(binding.root) {

    companion object {
        val colorBlack = R.color.black
        val colorWhite = R.color.white
    }

    /**
     * Hands the bind lambda to ConversationViewHolder, which decides when it runs.
     */
    override fun getOnBind() = bindItem

    /**
     * Captured once at construction so that text messages can restore the layout's own background
     * after a recycled row was given the shared bubble drawable.
     */
    private val defaultTextBackground = binding.textMessage.background

    private val bindItem: View.(MessageItem) -> Unit =
        { item ->

            binding.textSendingIcon.visibility = if (item.isPending) View.VISIBLE else View.GONE

            if (item.isAvatarVisible) {
                com.bumptech.glide.Glide.with(this)
                    .load(item.avatarUrl)
                    .into(binding.senderAvatar)
            } else {
                // Clearing the image stops a reused row from still showing the previous sender's
                // avatar.
                binding.senderAvatar.setImageDrawable(null)
            }
            binding.textMessage.text = item.content

            var backgroundColor: Int?
            val timeStamp: View
            val textColor = when (item.alignment) {
                // Incoming messages use the contrast colour for text and the background colour for
                // the tint. They show otherTimeStamp and hide yourTimeStamp.
                MessageDirection.INCOMING -> {
                    val textColor1 = chatColorContrastRes(item.chatColor)

                    timeStamp = itemView.findViewById(R.id.otherTimeStamp)!!
                    backgroundColor = resources.resolveColor(
                        chatColorBackgroundRes(item.chatColor),
                        itemView.context.theme
                    )
                    itemView.findViewById<View>(R.id.yourTimeStamp)!!.isVisible = false

                    textColor1
                }

                // Outgoing messages mirror the incoming branch. They use the foreground colour for
                // text, the accent colour for the tint and the yourTimeStamp view.
                MessageDirection.OUTGOING -> {
                    val textColor1 = chatColorForegroundRes(item.chatColor)

                    timeStamp = itemView.findViewById(R.id.yourTimeStamp)!!
                    backgroundColor = resources.resolveColor(
                        chatColorAccentRes(item.chatColor),
                        itemView.context.theme
                    )
                    itemView.findViewById<View>(R.id.otherTimeStamp)!!.isVisible = false

                    textColor1
                }

                else -> {
                    // For any other direction, colour int 0 becomes a fully transparent tint when
                    // it is wrapped in ColorStateList below.
                    backgroundColor = 0
                    timeStamp = itemView.findViewById(R.id.yourTimeStamp)!!
                    itemView.findViewById<View>(R.id.otherTimeStamp)!!.isVisible = false
                    R.color.white
                }
            }

            // Anything other than a plain text message gets the shared bubble and white text.
            val textColorInt: Int
            if (item.messageType != Message.Type.TEXT_MESSAGE) {
                // A null value leaves backgroundTintList null at the end, so the shared drawable
                // is drawn untinted.
                backgroundColor = null
                binding.textMessage.background = ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.bg_kippoverse_message
                )
                // Both branches produce a colour resource id, not a colour; resolveColor turns it
                // into a colour further down.
                textColorInt = R.color.white
            } else {
                binding.textMessage.background = defaultTextBackground
                textColorInt = textColor
            }

            timeStamp.isVisible = true
            timeStamp.findViewById<TextView>(R.id.messageDate)!!.text = item
                .timeStamp
                .toDeviceZone()
                .format(DateFormatters.mediumDateFormatter())

            timeStamp.findViewById<TextView>(R.id.messageTime)!!.text =
                item.timeStamp.toDeviceZone().format(DateFormatters.timeFormatter())


            binding.textMessage.setTextColor(resources.resolveColor(textColorInt))

            binding.textMessage.backgroundTintList =
                backgroundColor?.let { ColorStateList.valueOf(it) }

            binding.textMessage.setOnLongClickListener { view -> handleLongClick(view) }
        }

    /**
     * Assigned by whoever owns the holder. While it is null, a long press is still consumed but
     * has no effect.
     */
    var textCopyListener: ((String) -> Unit)? = null

    private fun handleLongClick(view: View): Boolean {
        textCopyListener?.invoke((view as? TextView)?.text.toString())
        // Returning true marks the long press as handled.
        return true
    }
}
