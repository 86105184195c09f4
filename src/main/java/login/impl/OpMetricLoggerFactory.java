/*
 * Dagger factory that wraps the OpMetric queue from its provider in a new OpMetricLogger on every
 * get; loggers share a queue only if the provider returns the same one.
 */
package login.impl;

import com.snap.corekit.metrics.models.OpMetric;

import fi.Queue;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

@DaggerGenerated
public final class OpMetricLoggerFactory implements Factory<OpMetricLogger> {
  private final Provider<Queue<OpMetric>> metricsQueueProvider;

  public OpMetricLoggerFactory(Provider<Queue<OpMetric>> metricsQueueProvider) {
    this.metricsQueueProvider = metricsQueueProvider;
  }

  @Override
  public OpMetricLogger get() {
    return newOpMetricLogger(metricsQueueProvider.get());
  }

  public static OpMetricLogger newOpMetricLogger(Queue<OpMetric> metricsQueue) {
    return new OpMetricLogger(metricsQueue);
  }

  /**
   * Only stores the provider; no queue is fetched until get is called.
   */
  public static OpMetricLoggerFactory create(Provider<Queue<OpMetric>> metricsQueueProvider) {
    return new OpMetricLoggerFactory(metricsQueueProvider);
  }
}
