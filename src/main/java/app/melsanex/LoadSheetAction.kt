/*
 * Starts loading a sheet. It first sets the view model's state to the closed state synchronously,
 * then launches OpenedSheetLogger in the view model's scope to fetch and log the sheet.
 */
package app.melsanex

import androidx.lifecycle.viewModelScope
import com.torsano.domain.entities.OpenedReason
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

private class LoadSheetAction(
    private val viewModel: StoryViewerViewModel,
    private val sheetId: String,
    private val openedReason: OpenedReason
) {
    operator fun invoke() {
        val id = sheetId
        val reason = openedReason
        val model = viewModel
        model.state.update { ClosedViewerState.INSTANCE }
        model.viewModelScope.launch {
            OpenedSheetLogger(model, id, reason)()
        }
    }
}
