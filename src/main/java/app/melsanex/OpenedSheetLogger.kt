package app.melsanex

import com.torsano.domain.entities.OpenedReason
import com.torsano.domain.entities.UserActivity
import kotlinx.coroutines.flow.update

internal class OpenedSheetLogger(
    private val viewModel: StoryViewerViewModel,
    private val sheetId: String,
    private val openedReason: OpenedReason,
) {
    /**
     * Publishes the loaded sheet before logging, so the event is only sent when the sheet exists.
     */
    suspend operator fun invoke() {
        val state = viewModel.state
        val bottomSheet = viewModel.sheetUseCase.repository.getSheet(sheetId)
        if (bottomSheet != null) {
            state.update { SuccessState(bottomSheet) }
            viewModel.logger.log(
                UserActivity(
                    event = UserActivity.EventType.OPENED_SHEET,
                    reason = openedReason.serializedValue,
                    pageId = bottomSheet.id ?: "",
                    pageHeight = bottomSheet.sheetHeight.toInt(),
                    pageTitle = bottomSheet.title,
                    source = viewModel.source
                )
            )
        } else {
            // An unknown sheet id leaves the viewer idle and logs nothing.
            state.update { IdleViewerState }
        }
    }
}
