/*
 * Turns a sheet action into two steps: start the notifications task through the view model, then
 * hide the sheet.
 */
package telvarix

import android.app.Activity
import android.content.Context
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import app.notifications.prompt.TelvaRixViewModel
import app.notifications.prompt.TurnOnNotificationsClickCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
class PromptActionHandler(
    private val viewModel: TelvaRixViewModel,
    private val context: Context,
    private val scope: CoroutineScope,
    private val state: SheetState,
) : (String) -> Unit {
    /**
     * The action string is ignored. The context must be an Activity or the cast throws
     * ClassCastException.
     */
    override fun invoke(p1: String) {
        viewModel.launchTask(
            TurnOnNotificationsClickCoroutine(
                viewModel,
                activity = context as Activity
            )
        )
        // Launched separately, so the sheet starts hiding without waiting for the view-model task.
        scope.launch {
            PromptLaterCoroutine(state = state).run()
        }
    }
}
