// Stands in for Firebase Cloud Messaging's service and message (com.google.firebase:firebase-messaging):
// the base class the app's push service extends and the message it is handed. Nothing delivers
// pushes here; a test or the start command hands a RemoteMessage to the service's onMessageReceived,
// as the library does when a push arrives.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

abstract class FirebaseMessagingService : Service() {
    /** A push arrived (data messages, and notification messages while the app is in front). */
    open fun onMessageReceived(message: RemoteMessage) {}

    /** The device's push token changed. */
    open fun onNewToken(token: String) {}

    override fun onBind(intent: Intent?): IBinder? = null
}

/** A push message: its data pairs and, for a notification message, what the notification shows. */
class RemoteMessage(
    val data: Map<String, String>,
    val notification: Notification? = null,
) {
    /** The notification part of a push: its title, body and sound, when it was sent, and the action a tap runs. */
    class Notification(
        val title: String? = null,
        val body: String? = null,
        val sound: String? = null,
        val eventTime: Long? = null,
        val clickAction: String? = null,
    )
}
