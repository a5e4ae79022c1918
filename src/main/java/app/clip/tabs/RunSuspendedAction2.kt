package app.clip.tabs

import app.retry.SwipeDismissState
import kotlinx.coroutines.CoroutineScope

internal class RunSuspendedAction2(
    private val action: SwipeDismissState
) : suspend (CoroutineScope) -> Unit {

    /**
     * Runs in the coroutine that launched it; the scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        action.collapse()
    }
}
