package login.impl;

import androidx.annotation.NonNull;

import com.snap.corekit.metrics.models.OpMetric;

import fi.OpMetricFactory;
import fi.Queue;
import javax.inject.Inject;

/**
 * Logger for LoginKit specific OpMetrics, with convenience methods for logging
 * successes and failures.
 */
public class OpMetricLogger {
  /**
   * Dots become underscores, so "2.0.0" yields "2_0_0".
   */
  private static final String METRIC_VERSION = BuildConfig.VERSION_NAME.replace('.', '_');

  private final Queue<OpMetric> metricsQueue;

  @Inject
  public OpMetricLogger(Queue<OpMetric> metricsQueue) {
    this.metricsQueue = metricsQueue;
  }

  /**
   * Prefixes the metric name with the version and the login scope.
   *
   * @param name metric name
   * @return prefixed metric name
   */
  private static String prefixedName(@NonNull String name) {
    // For example, the name "start" becomes "2_0_0:login:start".
    return String.format("%s:login:%s", METRIC_VERSION, name);
  }

  /**
   * Synchronized so that concurrent callers push into the shared queue one at a time.
   */
  public synchronized void logSuccess(@NonNull String name, long durationMs) {
    metricsQueue.push(OpMetricFactory.newSuccess(prefixedName(name), durationMs));
  }

  public synchronized void logFailure(@NonNull String name, long durationMs) {
    metricsQueue.push(OpMetricFactory.newFailure(prefixedName(name), durationMs));
  }
}
