/*
 * Turns each stored string into a BriefingOnboardingChoice through the companion's fromStorage,
 * emitting one choice per stored value as the key changes.
 */
package app.briefings4

import app.datastore.KeyFlow
import briefing.BriefingOnboardingChoice
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OnboardingStatusFlow(
    private val flow: KeyFlow<String>,
    private val statusParser: BriefingOnboardingChoice.Companion,
) : Flow<BriefingOnboardingChoice> {

    override suspend fun collect(collector: FlowCollector<BriefingOnboardingChoice>) =
        flow.collect { str -> collector.emit(statusParser.fromStorage(str)) }
}
