/*
 * Awaits hide() before calling onVisibilityChange(false), the reverse of the order in
 * SheetHideCoroutine.
 */
package app.briefings.onboarding

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
suspend fun SheetSettleCoroutine(sheetState: SheetState, onVisibilityChange: (Boolean) -> Unit) {
    sheetState.hide()
    onVisibilityChange(false)
}
