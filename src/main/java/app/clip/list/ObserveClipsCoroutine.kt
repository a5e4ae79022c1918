/*
 * Exposes the holder's channel as a read-only shared flow and collects it with a
 * ReloadOnRefreshCollector built on the open handler. Collecting a SharedFlow never completes
 * normally, so invoke suspends until its coroutine is cancelled.
 */
package app.clip.list

import audio.focus.Strategy
import audio.focus.StrategyChannelHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class ObserveClipsCoroutine(
    private val feedSource: StrategyChannelHolder,
    private val openHandler: OnOpenedReasonChanged,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val refreshRequests: SharedFlow<Strategy> = feedSource.channel.asSharedFlow() as SharedFlow<Strategy>
        refreshRequests.collect(ReloadOnRefreshCollector(openHandler))
    }
}
