/*
 * Re-emits each stored long value wrapped as Millis, one emission per upstream value.
 */
package app.briefings4

import app.datastore.KeyFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import status.time.Millis

class OnboardingSeenTimestampFlow(private val flow: KeyFlow<Long>) : Flow<Millis> {

    override suspend fun collect(collector: FlowCollector<Millis>) =
        flow.collect { num -> collector.emit(Millis(num)) }
}
