/*
 * Reports the sheet hidden first, then suspends until hide() finishes animating it closed.
 */
package app.briefings.onboarding

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
suspend fun SheetHideCoroutine(onVisibilityChange: (Boolean) -> Unit, sheetState: SheetState) {
    onVisibilityChange(false)
    sheetState.hide()
}
