package app.clip.tabs

import android.app.Activity
import androidx.compose.runtime.MutableState
import app.retry.RetryAction
import app.retry.RetryType
import kotlinx.coroutines.CoroutineScope

class TriggerActionCoroutine(
    private val trigger: RetryAction,
    private val stateHolder: MutableState<ClipsUiState>,
    private val viewModel: ClipTabsViewModel,
    private val activity: Activity,
) : suspend (CoroutineScope) -> Unit {
    /**
     * TriggerAction runs the current clip's category action, doing nothing when there is no clip,
     * category or action; every other type retries.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        if (trigger.type == RetryType.TriggerAction) {
            val action = stateHolder.value.clip?.category?.action
            if (action != null) {
                viewModel.handleAction(activity, action)
            }
        } else {
            trigger.retry()
        }
    }
}
