package app.melsanex

import activity.ActivityLogger
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.clips.tv.BottomSheetHeight
import com.torsano.domain.entities.OpenedReason
import com.torsano.domain.entities.UserActivity
import creators.StoryRepositoryImpl
import java.util.HashMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * View model of the sheet that MelsaNexFragment shows: it loads the sheet by id through the sheet
 * use case, publishes the viewer state (Closed while loading, Success with the sheet, Idle when no
 * sheet was found) and logs the sheet's opening and dismissal with the host's analytics context.
 */
class StoryViewerViewModel(
    options: HashMap<*, *>?,
    @JvmField val sheetUseCase: StoryRepositoryImpl,
    @JvmField val logger: ActivityLogger,
) : ViewModel() {

    /** Starts as Closed, the state shown while the sheet loads. */
    @JvmField
    val state: MutableStateFlow<ViewerState> = MutableStateFlow(ClosedViewerState.INSTANCE)

    val viewerState: StateFlow<ViewerState> = state.asStateFlow()

    /** The analytics context the host opened the sheet with, sent with every sheet event. */
    val source: Map<String, String>? = options?.entries?.associate { (key, value) -> key.toString() to value.toString() }

    /**
     * Marks the viewer closed before loading, so stale content is not shown while the sheet is
     * fetched; loading and logging run on the view model scope, outliving the calling composition.
     */
    fun loadSheet(sheetId: String, openedReason: OpenedReason) {
        state.update { ClosedViewerState.INSTANCE }
        viewModelScope.launch {
            OpenedSheetLogger(this@StoryViewerViewModel, sheetId, openedReason)()
        }
    }

    /**
     * Logs the dismissal of the loaded sheet at the height it was left at; a sheet that never
     * loaded logs nothing.
     */
    fun onSheetClosing(detent: BottomSheetHeight?) {
        val model = (state.value as? SuccessState)?.model ?: return
        logger.logUserActivity(
            UserActivity(
                type = UserActivity.EventType.DISMISSED_SHEET,
                sheetId = model.id ?: "",
                sheetSize = (detent ?: model.sheetHeight).ordinal,
                sheetTitle = model.title,
                metadata = source,
            )
        )
    }
}
