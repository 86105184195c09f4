// Stand-ins for the login SDK's metric queues, which no registry serves (KitComponent2.java builds them;
// nothing in the first commit reads from them).
package queues

import android.content.Context
import android.content.SharedPreferences
import com.snap.corekit.metrics.models.OpMetric
import com.snap.corekit.metrics.models.ServerEvent
import com.snap.corekit.models.NorsaVelStorySnapView
import java.util.concurrent.ScheduledExecutorService
import metrics.EventSerializer
import metrics.KitEventStore
import metrics.OpMetricStore
import metrics.ServerEventStore
import fi.Queue

/** The SDK's metrics service (a Retrofit interface). */
interface MetricsApi

/** Keeps what is pushed; sending it to the SDK's servers is left out. */
open class MetricQueue<T> : Queue<T> {
    private val items = java.util.concurrent.ConcurrentLinkedQueue<T>()

    override fun push(item: T) {
        items.add(item)
    }
}

class ServerEventQueue(val store: ServerEventStore) : MetricQueue<ServerEvent>()

class SnapViewPublisher(val preferences: SharedPreferences, val api: MetricsApi, val serializer: EventSerializer, val clientId: String)

object SnapViewQueues {
    @JvmStatic
    fun create(publisher: SnapViewPublisher, executor: ScheduledExecutorService, timeProvider: Any?) =
        MetricQueue<NorsaVelStorySnapView>()
}

object OpMetricQueues {
    @JvmStatic
    fun create(store: OpMetricStore, executor: ScheduledExecutorService, timeProvider: Any?) = MetricQueue<OpMetric>()
}

object KitEventQueues {
    @JvmStatic
    fun create(store: KitEventStore, executor: ScheduledExecutorService, timeProvider: Any?) = MetricQueue<Any>()
}

object ServerEventQueues {
    @JvmStatic
    fun create(store: ServerEventStore, executor: ScheduledExecutorService, timeProvider: Any?) = ServerEventQueue(store)
}

object PublishSchedulers {
    @JvmStatic
    fun create(context: Context, executor: ScheduledExecutorService): Any = executor
}
