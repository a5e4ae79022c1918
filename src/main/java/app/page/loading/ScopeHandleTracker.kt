package app.page.loading

import app.storyteller6.AppGraph2
import app.clip.tabs.ScopeCloseCoroutine
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ScopeHandleTracker(
    val manager: StorytellerScopeManager,
    val scope: Query,
    val dispatcher: AppGraph2,
) {
    val handles = mutableSetOf<ScopeHandle>()
    var job: Job? = null

    /**
     * Called when a handle is released. Once no handles remain, the previous
     * job is cancelled and a new one is launched on the manager's scope.
     */
    fun onHandleReleased(handle: ScopeHandle) {

        // Locks on the manager so removal and the empty check cannot interleave with other threads
        // using the same lock.
        synchronized(manager) {
            handles.remove(handle)

            if (handles.isEmpty()) {
                // Cancels any pending close job first so only one close coroutine runs per
                // tracker.
                job?.cancel()
                job = manager.dispatcher.launch(block = { ScopeCloseCoroutine(manager, this@ScopeHandleTracker).invoke(this) })
            }
        }
    }

}
