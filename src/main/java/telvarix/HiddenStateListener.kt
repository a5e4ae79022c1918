package telvarix

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue

/**
 * Listens to sheet state changes and dismisses the prompt when it becomes hidden.
 */
@OptIn(ExperimentalMaterial3Api::class)
class HiddenStateListener(
    private val onDismiss: () -> Unit
) : Function1<SheetValue, Boolean> {
    /**
     * Returning true accepts every state change, so the sheet is never held open.
     */
    override fun invoke(state: SheetValue): Boolean {
        if (state == SheetValue.Hidden) {
            onDismiss()
        }
        return true
    }
}
