package app.common

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.notifications.NotificationHelper
import app.notifications.ServiceHolder
import com.selvavel.kippo.domain.entities.NotificationPayload
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import logging.Logger

/**
 * Handles notification payloads and publishes app-link and phantom-link URIs to the two
 * observables.
 */
class IntentDispatcher {
    private val handler: Lazy<ServiceHolder> =
        org.koin.java.KoinJavaComponent.inject(ServiceHolder::class.java)

    // Relays have no onComplete(), so a publisher can never
    // terminate the stream for its subscribers.
    private val appLinkSubject = LinkRelay()
    private val phantomLinkSubject = LinkRelay()

    val phantomLinks: Observable<Uri> = phantomLinkSubject.links
    val appLinks: Observable<Uri> = appLinkSubject.links

    /**
     * Passes each link on: one that arrives while nobody listens (a link the app was started with)
     * waits for the first listener.
     */
    private class LinkRelay {
        private val relay = PublishRelay.create<Uri>()
        private val pending = ArrayDeque<Uri>()

        val links: Observable<Uri> = Observable.defer { Observable.fromIterable(takePending()).concatWith(relay) }

        @Synchronized
        fun accept(uri: Uri) = if (relay.hasObservers()) relay.accept(uri) else pending.addLast(uri)

        @Synchronized
        private fun takePending(): List<Uri> = pending.toList().also { pending.clear() }
    }

    fun dispatchIntent(intent: Intent?): Unit {
        Logger.log("Intent Data: ${intent?.data}")
        Logger.log("Scheme: ${intent?.scheme}")
        // A notification (even one that carries data, a join-space tap's landUrl) is dispatched and
        // nothing is routed. Other intents route their data.
        val uriOrNull = when {
            intent == null -> null
            intent.data == null || intent.data == Uri.EMPTY || NotificationHelper.hasNotificationType(intent) -> {
                if (NotificationHelper.hasNotificationType(intent)) {
                    val notification = NotificationHelper.splitIntent(intent)
                    Logger.log("Notification Payload: $notification")
                    handleNotification(notification)
                    null
                } else {
                    // Null or Uri.EMPTY is passed on unchanged.
                    intent.data
                }
            }
            else -> intent.data
        }
        routeUri(uriOrNull)
        // Runs for every non-null intent, after routing, whether or not it held a notification or
        // a link.
        intent?.let { NotificationHelper.clearIntent(it) }
    }

    fun routeUri(uriOrNull: Uri?): Unit {
        when {
            uriOrNull == null -> {
                // Do Nothing
            }
            // Checked first, so a URI that has the marker and also matches the app-link pattern
            // goes only to phantomLinks. URIs matching neither are dropped.
            isAppLink(uriOrNull) && uriOrNull.path.orEmpty().contains(phantomMarker) ->
                phantomLinkSubject.accept(uriOrNull)
            isAppLink(uriOrNull) ->
                appLinkSubject.accept(uriOrNull)
        }
    }

    private fun handleNotification(
        payload: Pair<NotificationPayload.Actions, Bundle?>
    ): Unit =
        handler.value.dispatch(payload)

    fun isAppLink(uri: Uri?): Boolean {
        // A null uri becomes the text "null", which never matches, so the result is false.
        val uriString = uri.toString()
        return appLinkPattern.containsMatchIn(uriString)
    }

    companion object {
        @Deprecated(
            "Should match on URI host instead."
        )
        /**
         * Matched as a substring of an app link's path only.
         */
        const val phantomMarker = "phantom"
        /**
         * Anchored at the start, so containsMatchIn accepts this text only as the string's prefix.
         */
        val appLinkPattern = "^https://applink\\.example/".toRegex()
    }
}
