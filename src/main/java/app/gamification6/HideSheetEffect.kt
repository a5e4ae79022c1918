/*
 * Calls onHidden before suspending through the hide animation, so the callback runs before the
 * sheet finishes hiding.
 */
package app.gamification6

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
suspend fun HideSheetEffect(
    onHidden: () -> Unit,
    sheetState: SheetState
) {
    onHidden()
    sheetState.hide()
}
