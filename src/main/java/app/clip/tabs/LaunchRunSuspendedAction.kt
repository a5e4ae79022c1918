/*
 * Each call launches a new coroutine in the captured scope, and its body is a RunSuspendedAction
 * that collapses the given SwipeDismissState.
 */
package app.clip.tabs

import app.retry.SwipeDismissState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LaunchRunSuspendedAction(
    private val scope: CoroutineScope,
    private val action: SwipeDismissState
) : Function0<Unit> {
    override fun invoke() {
        scope.launch(block = RunSuspendedAction(action))
    }
}
