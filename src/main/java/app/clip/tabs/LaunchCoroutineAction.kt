/*
 * Each call starts a new coroutine in the captured scope, which builds and runs a
 * ClipTabsLoadCoroutine for the held StrategyChannelHolder.
 */
package app.clip.tabs

import audio.focus.StrategyChannelHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LaunchCoroutineAction(
    private val scope: CoroutineScope,
    private val clipsState: StrategyChannelHolder
) : Function0<Unit> {
    override fun invoke() {
        scope.launch { ClipTabsLoadCoroutine(clipsState)() }
    }
}
