/*
 * Renders the player screen by passing its state, loading flag and callbacks to clipNativeAdScreen
 * unchanged.
 */
package app.player4

import androidx.compose.runtime.Composable

@Composable
internal fun PlayerScreenContent(
    uiState: ClipState,
    isLoading: Boolean,
    onAction: StringCallbackLambda,
    callbacks: ActionsCallback
) {
    clipNativeAdScreen(uiState, isLoading, onAction, callbacks)
}
