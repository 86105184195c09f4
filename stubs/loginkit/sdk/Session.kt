// Stand-ins for the login SDK's session client and its storage (package pi as the first commit names
// it), which no registry serves.
package pi

import ki.EventParams
import login.impl.OpMetricLogger

interface Storage {
    fun put(key: String, value: String)
    fun get(key: String): String?
}

/** Logs the login kit's events (as op metrics: one success per event name). */
interface SessionClient {
    fun logEvent(name: String, params: EventParams)
}

object SessionClientFactory {
    @JvmStatic
    fun create(storage: Storage, logger: OpMetricLogger): SessionClient = object : SessionClient {
        override fun logEvent(name: String, params: EventParams) {
            storage.put("last_event", name)
            logger.logSuccess(name, 0)
        }
    }
}
