/*
 * Callback that receives a MetricsProperties object which the annotation marks as never null.
 */
package tv.belsario.repackaged;

import org.jetbrains.annotations.NotNull;

import tv.belsario.metrics.MetricsProperties;

public interface MetricsPropertiesListener {
    void onMetricsProperties(@NotNull MetricsProperties metricsProperties);
}
