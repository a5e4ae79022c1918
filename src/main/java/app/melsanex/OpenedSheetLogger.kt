/*
 * Fetches a sheet through the view model's repository and publishes the result. A found sheet
 * becomes SuccessState and is logged as an opened-sheet user activity, while a missing sheet
 * returns the state to idle. The fetch suspends, so callers run this in a coroutine.
 */
package app.melsanex

import app.bottomsheet.BottomSheetRepository
import com.torsano.domain.entities.OpenedReason
import com.torsano.domain.entities.UserActivity
import kotlinx.coroutines.flow.update

internal class OpenedSheetLogger(
    private val viewModel: StoryViewerViewModel,
    private val sheetId: String,
    private val openedReason: OpenedReason,
) {
    suspend operator fun invoke() {
        val state = viewModel.state
        // The use case's target must be a BottomSheetRepository, or this cast throws.
        val bottomSheet = (viewModel.sheetUseCase.target as BottomSheetRepository).fetchBottomSheet(sheetId)
        if (bottomSheet != null) {
            state.update { SuccessState(bottomSheet) }
            // A sheet without an id is logged with an empty sheet id, and its size is logged as
            // the height enum's ordinal.
            viewModel.logger.logUserActivity(
                UserActivity(
                    type = UserActivity.EventType.OPENED_SHEET,
                    openedReason = openedReason.serializedValue,
                    sheetId = bottomSheet.id ?: "",
                    sheetSize = bottomSheet.sheetHeight.ordinal,
                    sheetTitle = bottomSheet.title,
                    metadata = viewModel.source
                )
            )
        } else {
            state.update { IdleViewerState.INSTANCE }
        }
    }
}
