package app.notifications

import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import com.selvavel.kippo.domain.entities.NotificationPayload

/** The conversations channel FCMService creates; every push notification is posted on it. */
const val CHAT_CHANNEL_ID = "kippo-chat"

/**
 * A push about a chat (message, match, DM, Kippoverse invite): a data-only push shows the sender's
 * name and the message it carries.
 */
class ChatNotificationBuilder(
    context: Context,
    remoteMessage: RemoteMessage.Notification?,
    payload: NotificationPayload,
    contentIntent: PendingIntent
) : NotificationBuilder(context, remoteMessage, payload, CHAT_CHANNEL_ID, contentIntent) {
    init {
        if (remoteMessage?.title == null) setContentTitle(payload.senderName)
        if (remoteMessage?.body == null) (payload as? NotificationPayload.DefaultPayload)?.let { setContentText(it.content) }
        setCategory(NotificationCompat.CATEGORY_MESSAGE)
    }
}

/** A push with no payload the app knows: shows the push's own title and text. */
class DefaultNotificationBuilder(
    context: Context,
    remoteMessage: RemoteMessage.Notification?,
    contentIntent: PendingIntent
) : NotificationBuilder(context, remoteMessage, null, CHAT_CHANNEL_ID, contentIntent)
