/*
 * When a sheet is loaded and its requested height differs from the sheet's current height, this
 * launches SheetStateAnimator in the given scope to move the sheet there. In every other case it
 * does nothing.
 */
package app.melsanex

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.State
import app.clips.tv.storytellerBottomSheetHeightFor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
internal class SheetStateObserver(
    private val sheetState: SheetState,
    private val state: State<ViewerState>,
    private val coroutineScope: CoroutineScope,
) {
    suspend operator fun invoke() {
        (state.value as? SuccessState)?.let { success ->
            val desired = success.model.sheetHeight
            val current = sheetState.storytellerBottomSheetHeightFor()

            if (desired == current) return

            // The animation is launched rather than awaited, so invoke returns without waiting for
            // it.
            coroutineScope.launch {
                SheetStateAnimator(desired, sheetState)()
            }
        }
    }
}
