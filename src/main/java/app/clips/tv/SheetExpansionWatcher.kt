package app.clips.tv

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import app.pager.OpenByStoryteller
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
internal class SheetExpansionWatcher(
    val sheetState: SheetState,
    val event: OpenByStoryteller,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Re-expands only when isVisible is true and the model asks for full height.
        if (sheetState.isVisible && event.model.lastBottomSheetHeight == BottomSheetHeight.FULL) {
            sheetState.expand()
        }
    }
}
