package tv.belsario.metrics

/**
 * Holds the SDK's one metrics instance, shared by every event source.
 */
object BelsarioMetricsProvider {
    val belsarioMetrics: IMetrics = BelsarioMetrics()
}
