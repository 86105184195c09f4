/*
 * Turns incoming Firebase Cloud Messaging pushes into system notifications and chat side effects,
 * and keeps the device token current. onMessageReceived reads the message's type and data into an
 * action and an optional payload, then processMessage waits on an io thread for the current user,
 * builds the notification, runs handleNotification, and posts the notification unless
 * shouldShowNotification or the silent flag suppresses it. Repositories are resolved from Koin
 * lazily on first use. onNewToken uploads the new token and saves it, and the two Disposable
 * fields let a new token upload or chat refresh dispose of the previous one first.
 */
package com.selvavel.kippo.app.service

import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Build
import androidx.annotation.RequiresApi
import org.threeten.bp.LocalDateTime
import app.chat2.ChatRepository
import com.selvavel.kippo.R
import com.selvavel.kippo.domain.entities.NotificationPayload
import com.selvavel.kippo.domain.errors.auth.NoFirebaseUserException
import com.selvavel.kippo.domain.errors.user.NoUserInDatabaseException
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import app.common.BooleanSubjectStoreCopy
import app.common.TokenStore
import app.ext.toMillis
import app.ext.toSingle
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import app.notifications.NotificationBuilder
import app.notifications.NotificationHelper
import app.notifications.NotificationHelper.Companion.isChatAction
import app.notifications.NotificationHelper.Companion.isDm
import timber.log.Timber
import org.koin.android.ext.android.get
import app.flags.repository.UserRepository

class FCMService : FirebaseMessagingService() {


    /**
     * Each lazy resolves its dependency from Koin on first access; SYNCHRONIZED makes concurrent
     * io-thread callers share one resolved instance.
     */
    private val tokenApiLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<UserRepository>()
    }
    private val notificationRepositoryLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<ChatRepository>()
    }
    private val settingsRepositoryLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<BooleanSubjectStoreCopy>()
    }
    private val sessionManagerLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<TokenStore>()
    }

    /**
     * Only the latest subscription is kept, so each new token upload or chat refresh disposes of
     * the one started before it.
     */
    private var tokenSubscription: Disposable? = null
    private var notificationsSubscription: Disposable? = null

    @RequiresApi(api = Build.VERSION_CODES.O)
    private fun createNotificationChannel() {
        // Creates the high-importance "kippo-chat" channel; on API 26+ notifications need an
        // existing channel, so onCreate creates it before any message is handled.
        NotificationHelper.createChannel(
            applicationContext,
            getString(R.string.conversation_notification_channel_title),
            "kippo-chat",
            getString(R.string.conversation_notification_channel_desc),
            NotificationManager.IMPORTANCE_HIGH
        )
    }

    /**
     * The !! throws if the package has no launcher activity; setPackage(null) removes the package
     * restriction from the returned intent.
     */
    fun getLaunchIntent(): Intent =
        packageManager.getLaunchIntentForPackage(packageName)!!.setPackage(null)

    private fun handleNotification(
        payload: NotificationPayload,
        actions: NotificationPayload.Actions,
        timeMillis: Long
    ) {
        // Chat actions run handleActions, DM actions refresh chats, and any other action only gets
        // the notification built in processMessage.
        if (actions.isChatAction()) {
            handleActions(payload, actions, timeMillis)
        } else if (actions.isDm()) {
            subscribeToNotifications()
        }
    }

    private fun processMessage(
        remoteMessage: RemoteMessage,
        actions: NotificationPayload.Actions,
        payload: NotificationPayload?,
        sentAt: Long,
        silent: Boolean
    ) {
        // Everything below runs on an io thread once the current user arrives, because the pending
        // intent needs the user's id; any failure, including no signed-in user, goes to
        // NotificationErrorHandler.
        tokenRepository
            .observeCurrentUser()
            .toSingle()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .map { user ->
                val notification =
                    NotificationBuilder.create(
                        this,
                        remoteMessage.notification,
                        actions,
                        payload,
                        NotificationHelper.createPendingIntent(
                            this,
                            getLaunchIntent(),
                            payload,
                            actions,
                            user.id
                        )
                    )
                // A null payload skips the side effects, but the notification can still be posted.
                if (payload != null) {
                    handleNotification(payload, actions, sentAt)
                }

                // A message whose notification has no sound is silent and is never posted here,
                // even when shouldShowNotification returns true.
                if (shouldShowNotification(notification.payload) && !silent) {
                    postNotification(notification.build())
                }
            }
            .subscribeBy(onError = NotificationErrorHandler)
    }

    private val notificationRepository: ChatRepository
        get() = notificationRepositoryLazy.value

    private val settingsRepository: BooleanSubjectStoreCopy
        get() = settingsRepositoryLazy.value

    private val sessionManager: TokenStore
        get() = sessionManagerLazy.value

    private val tokenRepository: UserRepository
        get() = tokenApiLazy.value

    /**
     * Reports true only if a running process has this package's name at foreground importance; a
     * null process list counts as background.
     */
    private fun isAppInForeground(): Boolean {
        var result = false
        val activityManager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val list = activityManager.runningAppProcesses ?: return false
        if (list.isNotEmpty()) {
            for (info in list) {
                if (info.processName == this.packageName && info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    result = true
                    break
                }
            }
        }
        return result
    }


    override fun onCreate() {
        super.onCreate()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The old channel id is deleted before the current channel is created.
            NotificationHelper.deleteChannel(this, "ac7e3b0a-2b87-434c-bc62-b7f174b9485d")
            createNotificationChannel()
        }
    }


    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // A data-only message has no notification block, so it also counts as silent.
        val isSilentNotification = remoteMessage.notification?.sound == null
        // Falls back to the current time in milliseconds when the message has no event time.
        val notificationEventTime = remoteMessage.notification?.eventTime ?: LocalDateTime.now().toMillis()
        val data = remoteMessage.data
        val actions = NotificationHelper.parseAction(data["type"])
        val payload: NotificationPayload? =
            NotificationPayload.parseNotificationData(actions, remoteMessage.data)

        Timber.d("Click Action: ${remoteMessage.notification?.clickAction}")
        Timber.d("Notification Data: ${remoteMessage.data}")
        Timber.d("Message payload: $payload.Is silent Notification: $isSilentNotification ")

        processMessage(remoteMessage, actions, payload, notificationEventTime, isSilentNotification)
    }

    override fun onNewToken(token: String) {
        // Disposing first means only the most recent token upload stays subscribed.
        tokenSubscription?.dispose()
        Timber.i("onNewToken: $token")


        tokenSubscription = tokenRepository
            .updateLocale(token)
            .subscribeOn(Schedulers.io())
            .subscribeBy(onError = TokenUploadErrorHandler)
        // The token is stored right away, whether or not the upload later succeeds.
        sessionManager.setToken(token)
    }

    /**
     * Reads the first setting value with blockingGet, blocking the caller. Posting is suppressed
     * only when the setting is true and there is a payload or the app is in the foreground.
     * Example: setting true, null payload, app in background gives (true && false).not() = true,
     * so it posts; with the setting false it always posts.
     */
    private fun shouldShowNotification(payload: NotificationPayload?): Boolean =
        (settingsRepository.observeValue().firstElement().blockingGet() && (payload != null || isAppInForeground())).not()

    private fun postNotification(notification: Notification) {
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // The notification's hashCode is used as its id, so the id does not come from the sender
        // or the chat.
        notificationManager.notify(notification.hashCode(), notification)
    }


    @RequiresApi(api = Build.VERSION_CODES.O)
    fun recreateNotificationChannel() {
        createNotificationChannel()
    }

    private fun subscribeToNotifications() {
        // Cancels any chat refresh still running before starting a new one.
        notificationsSubscription?.dispose()

        notificationsSubscription = notificationRepository
            .refreshChats()
            .subscribeOn(Schedulers.io())
            .subscribeBy(onError = NotificationErrorHandler)
    }

    private fun handleActions(
        payload: NotificationPayload,
        actions: NotificationPayload.Actions,
        timeMillis: Long
    ) {
        // For chat actions other than MATCH and JOIN_SPACE, the payload must be a DefaultPayload;
        // any other type throws ClassCastException inside processMessage's map, and
        // NotificationErrorHandler logs it.
        if (actions != NotificationPayload.Actions.MATCH && actions != NotificationPayload.Actions.JOIN_SPACE) {
            val content =
                payload as NotificationPayload.DefaultPayload
            // Content starting with the "kKOGiphy-" prefix is replaced by the localized gif
            // message text.
            val message = if (content.content.startsWith("kKOGiphy-"))
                resources.getString(R.string.gif_message) else content.content
            // Both completables run at the same time; doOnError sends any failure to
            // ActionErrorHandler, and the empty onError stops the error from going unhandled. The
            // subscription is not kept in a field.
            io.reactivex.Completable.mergeArray(
                notificationRepository
                    .blockUser(payload.senderId)
                    .subscribeOn(Schedulers.io()),
                notificationRepository
                    .sendMedia(payload.senderId, message, timeMillis)
                    .subscribeOn(Schedulers.io())
            )
                .doOnError { ActionErrorHandler(it) }
                .subscribeBy(onError = {})
        }

        if (actions == NotificationPayload.Actions.MATCH) {
            // Only completion or failure of the sender's chat stream matters here; ignoreElement
            // drops its values.
            notificationRepository
                .observeChat(payload.senderId)
                .ignoreElement()
                .subscribeOn(Schedulers.io())
                .doOnError { NoUserErrorHandler(it) }
                .subscribeBy(onError = {})
        }
    }

    /**
     * Logs a missing database user as a warning and anything else as an error.
     */
    private object TokenUploadErrorHandler : (Throwable) -> Unit {
        override fun invoke(error: Throwable) {
            when (error) {
                is NoUserInDatabaseException -> {
                    Timber.w(error)
                }
                else -> Timber.e(error)
            }
        }
    }

    /**
     * Treats both a missing database user and a missing Firebase user as warnings, since either
     * can happen when no one is signed in.
     */
    private object NotificationErrorHandler : (Throwable) -> Unit {
        override fun invoke(error: Throwable) {
            when (error) {
                is NoUserInDatabaseException, is NoFirebaseUserException -> {
                    Timber.w(error)
                }
                else -> Timber.e(error)
            }
        }
    }

    private object ActionErrorHandler : (Throwable) -> Unit {
        override fun invoke(error: Throwable) {
            when (error) {
                is NoUserInDatabaseException, is NoFirebaseUserException -> {
                    Timber.w(error)
                }
                else -> Timber.e(error)
            }
        }
    }

    private object NoUserErrorHandler : (Throwable) -> Unit {
        override fun invoke(error: Throwable) {
            when (error) {
                is NoUserInDatabaseException -> {
                    Timber.w(error)
                }
                else -> Timber.e(error)
            }
        }
    }

    companion object {
        const val REQUEST_CODE = 9345
    }
}
