/*
 * Renders the body of a modal sheet. It builds a dismiss callback, binds it to the back press
 * while the sheet is visible, and passes the current view state plus an action handler to
 * NotificationsPermissionsBottomSheet. The ColumnScope argument is not used.
 */
package telvarix

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.notifications.prompt.TelvaRixViewModel
import app.notifications.prompt.TelvaRixViewState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
class ModalSheetContent(
    private val state: SheetState,
    private val scope: CoroutineScope,
    private val viewModel: TelvaRixViewModel,
    private val context: Context,
    private val uiState: MutableState<TelvaRixViewState>,
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope): Unit {
        // Remembered across recompositions; a new callback is built only when scope or state
        // changes.
        val onDismissRequest: () -> Unit = remember(scope, state) {
            ContentChipEvent(scope = scope, state = state)
        }
        // Back press closes the sheet while it is shown
        BackHandler(
            enabled = state.isVisible,
            onBack = onDismissRequest
        )
        // Reading uiState.value here makes this composable recompose whenever a new view state is
        // assigned.
        val viewState = uiState.value
        val onAction = remember(viewModel, context, scope, state) {
            PromptActionHandler(
                viewModel = viewModel,
                context = context,
                scope = scope,
                state = state
            )
        }
        return NotificationsPermissionsBottomSheet(
            uiState = viewState,
            viewModel = viewModel,
            onAction = onAction,
            null,
        )
    }
}
