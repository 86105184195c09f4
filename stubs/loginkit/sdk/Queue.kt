// Stand-ins for the login SDK's metric queue and op-metric factory (package fi as the first commit
// names it), which no registry serves.
package fi

import com.snap.corekit.metrics.models.OpMetric

interface Queue<T> {
    fun push(item: T)
}

object OpMetricFactory {
    @JvmStatic fun newSuccess(name: String, durationMs: Long) = OpMetric(name, durationMs, true)
    @JvmStatic fun newFailure(name: String, durationMs: Long) = OpMetric(name, durationMs, false)
}
