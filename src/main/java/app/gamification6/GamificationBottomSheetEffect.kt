/*
 * Syncs sheet visibility with data. The sheet is shown and onShown is called when shouldShow
 * holds, the image is loaded and the sheet is hidden. It is hidden when shouldShow is false and
 * the sheet is open.
 */
package app.gamification6

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
suspend fun CoroutineScope.GamificationBottomSheetEffect(
    sheetState: SheetState,
    data: GamificationBottomSheetData,
    owner: SheetCallbacks,
    sheetUiState: State<GamificationBottomViewState>
) {
    // This is read before any animation, so a sheet already open skips show(). As a result,
    // onShown fires only on a hidden-to-shown change.
    val endAction = sheetState.currentValue

    if (data.shouldShow) {
        if (sheetUiState.value.isImageLoaded) {
            if (endAction == SheetValue.Hidden) {
                // show() suspends until the animation ends; onShown runs only after that.
                sheetState.show()
                owner.onShown()
            }
        }
    }
    if (!data.shouldShow) {
        if (endAction == SheetValue.Expanded || endAction == SheetValue.PartiallyExpanded) {
            sheetState.hide()
        }
    }
}
