/*
 * The constructor used picks the mode. In tap mode, taps go to a PagerCallback built from the
 * stored DispatchLambda2 with argument 2. In close mode, the tracked data source's pending story
 * job is cancelled before the scope is removed from the manager.
 */
package app.clip.tabs

import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.foundation.gestures.detectTapGestures
import app.page.loading.ScopeHandleTracker
import app.page.loading.StorytellerScopeManager
import app.page.loading.StorytellerDataSource
import app.player.PagerCallback
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

// Shared coroutine body: mode 0 runs the gesture detector on a pointer input scope,
// mode 1 closes a tracked scope after a fixed delay and drops it from the manager.
class ScopeCloseCoroutine private constructor(
    private val mode: Int,
    private val __outerClass: StorytellerScopeManager?,
    private val tracker: Any
) : suspend (Any?) -> Unit {

    constructor(action: DispatchLambda2) : this(0, null, action)

    constructor(scopeManager: StorytellerScopeManager, tracker: ScopeHandleTracker) : this(1, scopeManager, tracker)

    override suspend fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val onTap = PagerCallback(tracker as DispatchLambda2, 2)
                (p1 as PointerInputScope).detectTapGestures(onTap = { onTap.invoke(it) })
            }
            else -> {
                val scopeManager = __outerClass!!
                // The seven-second wait can be cancelled: if the launching coroutine is cancelled
                // during it, nothing is closed or removed.
                delay(7000L)
                val track = tracker as ScopeHandleTracker
                scopeManager.logger.debug("StorytellerScopeManager: closing scope " + track.scope, "Storyteller")
                val handle = track.dispatcher.dataSourceProvider.get() as StorytellerDataSource
                handle.pendingStoryJob.cancel()
                // Only the children of the scope's job are cancelled, leaving the job itself
                // active so the scope can still launch later work.
                val childJob = handle.dataSourceScope.coroutineContext[Job]
                childJob?.let { parent ->
                    parent.children.forEach { child ->
                        child.cancel()
                    }
                }
                scopeManager.scopes.remove(track.scope)
            }
        }
    }
}
