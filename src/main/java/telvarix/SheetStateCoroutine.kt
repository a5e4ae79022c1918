package telvarix

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import app.notifications.prompt.TelvaRixViewModel
import app.notifications.prompt.PromptDisplayedSuspend
import app.notifications.prompt.TelvaRixViewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Synchronizes the sheet's visibility state with the [sheetState].
 *
 * It handles showing or hiding the sheet based on the [expanded] state.
 * If the sheet becomes visible, it triggers a [PromptDisplayedSuspend] task on the [viewModel].
 */
@OptIn(ExperimentalMaterial3Api::class)
class SheetStateCoroutine(
    private val sheetState: SheetState,
    private val expanded: Boolean,
    private val scope: CoroutineScope,
    private val viewModel: TelvaRixViewModel
) {
    /**
     * Updates the sheet state based on the current configuration.
     */
    fun sync() {
        // The value is read once, so both checks below see the same state and at most one of them
        // acts.
        val currentValue = sheetState.currentValue
        if (expanded && currentValue == SheetValue.Hidden) {
            // show() suspends during the animation, so it runs in the scope while the displayed
            // task is started at once.
            scope.launch { sheetState.show() }
            viewModel.launchTask(PromptDisplayedSuspend(viewModel, null) as suspend TelvaRixViewModelScope.() -> Unit)
        }
        // Both visible values count as shown, so a partly expanded sheet is hidden too.
        if (!expanded && (currentValue == SheetValue.Expanded || currentValue == SheetValue.PartiallyExpanded)) {
            scope.launch { sheetState.hide() }
        }
    }
}
