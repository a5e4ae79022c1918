/*
 * A composable that draws the clip's action button from the UI state, with ClipActionCallback as
 * its tap handler.
 */
package app.player4

import androidx.compose.runtime.Composable

internal class ClipControlsLambda(
    private val uiState: ClipState,
    private val onAction: ClipActionCallback
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        actionButton(
            uiState.clip,
            uiState.actionButtonState,
            onAction
        )
    }
}
