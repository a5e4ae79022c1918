package app.clips.tv

import androidx.compose.material3.SheetState
import app.pager.OpenByStorytellerEvent
import kotlinx.coroutines.CoroutineScope

class SheetExpansionWatcher(
    val sheetState: SheetState,
    val event: OpenByStorytellerEvent,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Re-expands only when e() is true and the model asks for full height.
        if (sheetState.e() && event.model.lastBottomSheetHeight == BottomSheetHeight.FULL) {
            sheetState.b()
        }
    }
}
