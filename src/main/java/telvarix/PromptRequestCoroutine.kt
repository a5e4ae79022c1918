/*
 * Suspends until SheetState.hide finishes closing the sheet; it needs a coroutine to run.
 */
package telvarix

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
class PromptRequestCoroutine(
    private val state: SheetState,
) {
    suspend fun run() {
        state.hide()
    }
}
