/*
 * Turns a stream of failure counts into a stream of booleans. Each count is compared, at emission
 * time, with the launcher fallback threshold read from the briefings configuration, and the result
 * goes to the downstream collector.
 */
package app.briefings4

import app.datastore.KeyFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AboveFailuresThresholdFlow(
    private val source: KeyFlow<Int>,
    private val configRepository: BriefingsRepositoryImpl
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(ThresholdFlowCollector(collector, configRepository))
    }

    private class ThresholdFlowCollector(
        private val collector: FlowCollector<Boolean>,
        private val configRepository: BriefingsRepositoryImpl
    ) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // A value that is not an Int throws ClassCastException here. For example, 3 failures
            // with a threshold of 3 emits true.
            val failures = value as Int
            val fallbackThreshold =
                configRepository.briefingsConfigurationRepository.modelConfig().userAreaBriefingLauncher.fallbackThreshold
            // Without a configured threshold the failures are never considered above it.
            collector.emit(fallbackThreshold?.let { failures >= it } ?: false)
        }
    }
}
