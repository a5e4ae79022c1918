/*
 * Reacts to a swipe trigger. A TriggerAction swipe hands the current clip's first category action
 * to the view model; any other type expands the swipe state.
 */
package app.clip.tabs

import android.app.Activity
import androidx.compose.runtime.MutableState
import app.retry.SwipeDismissState
import app.retry.SwipeReactionType
import kotlinx.coroutines.CoroutineScope

class TriggerActionCoroutine(
    private val trigger: SwipeDismissState,
    private val stateHolder: MutableState<ClipTabsState>,
    private val viewModel: ClipTabsViewModel,
    private val activity: Activity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (trigger.type == SwipeReactionType.TriggerAction) {
            // With no current clip, category or action, a TriggerAction swipe does nothing.
            val action = stateHolder.value.currentClip?.firstClipCategory?.action
            if (action != null) {
                viewModel.handleAction(activity, action)
            }
        } else {
            trigger.expand()
        }
    }
}
