/*
 * Runs a start-only, unbound foreground service that keeps a low-priority ongoing notification up,
 * and tapping it opens AppActivity. onCreate decodes the launcher icon and registers the
 * notification channel on Android O and later. Each onStartCommand then either stops the service
 * on STOP_ACTION or posts the notification. The channel id "kippo-service" must be the same in
 * createNotificationChannel and in the notification builder.
 */
package com.selvavel.kippo.app.service

import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.IBinder
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import app.notifications.NotificationHelper
import com.selvavel.kippo.R
import com.selvavel.kippo.app.AppActivity

@Deprecated("VoIP Service no longer supported")
class VoIPService : Service() {
    @JvmField
    var largeIcon: Bitmap? = null

    @RequiresApi(Build.VERSION_CODES.O)
    fun createNotificationChannel() {
        // The id "kippo-service" registered here is the one the builder in
        // startForegroundNotification posts to.
        NotificationHelper.createChannel(
            applicationContext, getString(R.string.misc_notification_channel_title), "kippo-service", "",
            NotificationManager.IMPORTANCE_LOW
        )
    }

    fun startForegroundNotification() {
        // Below O the service never calls startForeground, so it runs as an ordinary started
        // service.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val pendingIntent = PendingIntent.getActivity(this, 0, Intent(this, AppActivity::class.java),
            PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(this, "kippo-service")
        val title = resources.getString(R.string.voip_service_notif_title, resources.getString(R.string.app_name))
        notification.setContentTitle(title)
            .setTicker(title)
            .setContentText(this.getString(R.string.voip_service_notif_body))
            .setSmallIcon(R.drawable.ic_stat_name)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setWhen(0).setOnlyAlertOnce(true)
            .setContentIntent(pendingIntent).setOngoing(true)

        // sets a scaled large icon for the notification
        // if large icon not loaded to begin with, block is not entered
        largeIcon?.let {
            notification.setLargeIcon(Bitmap.createScaledBitmap(it, ICON_SIZE, ICON_SIZE, false))
        }

        // Every start reuses NOTIFICATION_ID, so repeated starts replace one notification instead
        // of stacking them.
        startForeground(NOTIFICATION_ID, notification.build())
    }

    override fun onBind(intent: Intent?): IBinder? {
        // Returning null refuses binding, so the service can only be started and stopped.
        return null
    }

    override fun onCreate() {
        super.onCreate()
        largeIcon = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher_round)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel()
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The action is compared ignoring case. A null intent, which a sticky restart delivers,
        // falls through and posts the notification.
        if (intent?.action?.equals(STOP_ACTION, true) == true) {
            stopForeground(true)
            stopSelf()
            // START_NOT_STICKY keeps the system from restarting the service after an explicit
            // stop. The normal path's START_STICKY asks for a restart.
            return START_NOT_STICKY
        }
        startForegroundNotification()
        return START_STICKY
    }

    companion object {
        const val STOP_ACTION = "com.selvavel.kippo.stop"
        const val NOTIFICATION_ID = 42069
        const val ICON_SIZE = 128
    }
}
