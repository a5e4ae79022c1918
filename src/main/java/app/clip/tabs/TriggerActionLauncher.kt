/*
 * Starts TriggerActionCoroutine in the given scope on each call, passing its four values through,
 * so a plain click callback can run the suspending work.
 */
package app.clip.tabs

import android.app.Activity
import androidx.compose.runtime.MutableState
import app.retry.SwipeDismissState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TriggerActionLauncher(
    private val scope: CoroutineScope,
    private val trigger: SwipeDismissState,
    private val stateHolder: MutableState<ClipTabsState>,
    private val viewModel: ClipTabsViewModel,
    private val activity: Activity,
) : () -> Unit {
    override fun invoke() {
        scope.launch(block = TriggerActionCoroutine(trigger, stateHolder, viewModel, activity))
    }
}
