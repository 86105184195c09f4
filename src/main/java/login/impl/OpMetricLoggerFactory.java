package login.impl;

import com.snap.corekit.metrics.models.OpMetric;

import fi.Queue;
import uk.e_2;
import uk.h_2;
import zl.c_2;

/**
 * Builds an OpMetricLogger from a queue provider. Each get() reads the provider and returns a new
 * logger.
 */
@e_2
public final class OpMetricLoggerFactory implements h_2<OpMetricLogger> {
  private final c_2<Queue<OpMetric>> metricsQueueProvider;

  public OpMetricLoggerFactory(c_2<Queue<OpMetric>> metricsQueueProvider) {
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
   * The provider is stored here and read only when get() is called.
   */
  public static OpMetricLoggerFactory create(c_2<Queue<OpMetric>> metricsQueueProvider) {
    return new OpMetricLoggerFactory(metricsQueueProvider);
  }
}
