/*
 * Builds the system notification shown for an incoming Firebase message. The companion factory
 * picks a concrete subclass from the payload and the action type. The shared init block then sets
 * the title, body, timing, alert behaviour, visibility, icon, lights and tap intent. Because it
 * runs before any subclass constructor body, subclasses can override these settings afterwards.
 */
package app.notifications

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.selvavel.kippo.R
import com.selvavel.kippo.domain.entities.NotificationPayload
import com.google.firebase.messaging.RemoteMessage

sealed class NotificationBuilder(
    context: Context,
    val remoteMessage: RemoteMessage.Notification?,
    val payload: NotificationPayload?,
    val channelId: String,
    val contentIntent: PendingIntent
) : NotificationCompat.Builder(context, channelId) {

    companion object {
        const val TIMEOUT_MS = 5_000L
        const val LIGHT_BLINK_MS = 50

        /**
         * Without a payload the default builder is returned. With one, every action type,
         * KIPPOVERSE_INVITE included, yields a ChatNotificationBuilder.
         */
        @RequiresApi(Build.VERSION_CODES.O)
        fun create(
            context: Context,
            remoteMessage: RemoteMessage.Notification?,
            type: NotificationPayload.Actions,
            payload: NotificationPayload?,
            pendingIntent: PendingIntent
        ): NotificationBuilder {
            return if (payload != null) {
                when (type) {
                    NotificationPayload.Actions.KIPPOVERSE_INVITE -> ChatNotificationBuilder(
                        context,
                        remoteMessage,
                        payload,
                        pendingIntent
                    )

                    else -> ChatNotificationBuilder(
                        context,
                        remoteMessage,
                        payload,
                        pendingIntent
                    )
                }
            } else DefaultNotificationBuilder(context, remoteMessage, pendingIntent)
        }

    }

    init {
        setContentTitle(remoteMessage?.title)
        setContentText(remoteMessage?.body)
        // Uses 0 when there is no message or no event time.
        setWhen(remoteMessage?.eventTime ?: 0L)
        setOnlyAlertOnce(true)
        setAutoCancel(true)
        // The system cancels the notification by itself TIMEOUT_MS after it is posted, which is
        // five seconds.
        setTimeoutAfter(TIMEOUT_MS)
        setDefaults(Notification.DEFAULT_ALL)
        setVisibility(NotificationCompat.VISIBILITY_SECRET)
        setSmallIcon(R.drawable.ic_notifications_black_24dp)
        setChannelId(channelId)
        // The light blinks in the reddish pink colour, on for LIGHT_BLINK_MS and off for
        // LIGHT_BLINK_MS, so 50 ms each.
        setLights(
            ContextCompat.getColor(context, R.color.reddish_pink), LIGHT_BLINK_MS,
            LIGHT_BLINK_MS
        )
        setContentIntent(contentIntent)
    }

}
