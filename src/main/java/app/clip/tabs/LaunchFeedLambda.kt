/*
 * Each call starts a separate coroutine in the given scope that runs a ClipTabsLoadCoroutine for
 * the source, and the call returns at once.
 */
package app.clip.tabs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import audio.focus.StrategyChannelHolder as BraneTraSource

class LaunchFeedLambda(
    private val scope: CoroutineScope,
    private val feedSource: BraneTraSource,
) : () -> Unit {
    override fun invoke() {
        scope.launch { ClipTabsLoadCoroutine(feedSource)() }
    }
}
