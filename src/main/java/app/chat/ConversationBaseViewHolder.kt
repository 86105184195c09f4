/*
 * Base holder for rows of a conversations list built from ConversationViewData. Swiping is turned
 * off, and avatar, age and name get default bindings from the row's chat user that subclasses may
 * override. How the message text is set is left to subclasses through bindMessage and setMessage.
 */
package app.chat

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.adapter.ClickedAdapterItem
import app.adapter.ItemViewHolder
import com.selvavel.kippo.app.screen.main.chat.matches.ConversationViewData
import com.selvavel.kippo.domain.entities.MatchState
import app.common.GrayscaleHelper

abstract class ConversationBaseViewHolder(view: View) : ItemViewHolder<ConversationViewData>(view) {

    var onAction: ((ClickedAdapterItem<ConversationViewData>) -> Unit)? = null

    override fun isSwipeable(): Boolean {
        return false
    }

    /**
     * The image resource, the bitmap and any grayscale are all cleared before the load, so a
     * recycled view shows no earlier user's picture or tint while Glide loads the thumbnail. The
     * load is tied to the view, and every cache level is kept.
     */
    open fun bindAvatar(data: ConversationViewData, avatar: ImageView, view: View) {
        avatar.setImageResource(0)
        avatar.setImageBitmap(null)
        GrayscaleHelper.removeGrayscale(avatar)
        com.bumptech.glide.Glide.with(view).load(data.chatUser.thumbnail).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
            .into(avatar)
    }

    open fun bindAge(data: ConversationViewData, ageView: TextView) {
        ageView.text = data.chatUser.age.toString()
    }

    open fun bindName(data: ConversationViewData, userName: TextView) {
        userName.text = data.chatUser.name
    }

    abstract fun bindMessage(
        data: ConversationViewData,
        messageView: TextView
    )

    /**
     * sprintResId defaults to a no-op callback, so callers may leave it out.
     */
    abstract fun setMessage(
        data: ConversationViewData,
        messageView: TextView,
        matchState: MatchState,
        sprintResId: Function1<Int, Unit> = {}
    )
}
