/*
 * Hides the sheet and reports invisibility only after hide() returns, so cancellation
 * mid-animation skips the report.
 */
package app.briefings.onboarding

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
suspend fun SheetRevealCoroutine(sheetState: SheetState, onVisibilityChange: (Boolean) -> Unit) {
    sheetState.hide()
    onVisibilityChange(false)
}
