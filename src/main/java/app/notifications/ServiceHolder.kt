package app.notifications

import android.os.Bundle
import com.jakewharton.rxrelay2.PublishRelay
import com.selvavel.kippo.domain.entities.NotificationPayload
import io.reactivex.Observable
import notifications.LinkHandler

/** Takes the notification taps that IntentDispatcher finds in the app's intents. */
interface ServiceHolder {
    fun dispatch(event: Pair<NotificationPayload.Actions, Bundle?>)
}

/**
 * Passes each dispatched notification tap on to [linkEvents] once: a tap that arrives before any
 * screen observes waits for the first observer.
 */
class ServiceHolder4 : ServiceHolder, LinkHandler {
    private val pending = ArrayDeque<Pair<NotificationPayload.Actions, Bundle?>>()
    private val events = PublishRelay.create<Pair<NotificationPayload.Actions, Bundle?>>()

    override val linkEvents: Observable<Pair<NotificationPayload.Actions, Bundle?>> =
        Observable.defer { Observable.fromIterable(takePending()).concatWith(events) }

    @Synchronized
    override fun dispatch(event: Pair<NotificationPayload.Actions, Bundle?>) {
        if (events.hasObservers()) events.accept(event) else pending.addLast(event)
    }

    @Synchronized
    private fun takePending(): List<Pair<NotificationPayload.Actions, Bundle?>> =
        pending.toList().also { pending.clear() }
}
