/*
 * Maps each stored failure count to whether it has reached the configured fallback threshold.
 */
package app.briefings4

import app.datastore.KeyFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FailureThresholdFlow(
    private val flow: KeyFlow<Int>,
    private val repository: BriefingsOnboardingDataSource,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) =
        flow.collect { count ->
            val failureAmountThreshold =
                repository.onboardingSettings.modelConfig().userAreaBriefingLauncher.fallbackThreshold
            // Without a configured threshold the limit is never reached.
            collector.emit(if (failureAmountThreshold != null) count >= failureAmountThreshold else false)
        }
}
