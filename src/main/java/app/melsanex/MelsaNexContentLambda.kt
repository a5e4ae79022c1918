/*
 * Composable wrapper that draws the custom bottom sheet handle, passing the enabled flag through.
 */
package app.melsanex

import androidx.compose.runtime.Composable

private class MelsaNexContentLambda(
    private val enabled: Boolean
) {
    @Composable
    operator fun invoke() {
        app.clips.tv.CustomBottomSheetHandle(enabled)
    }
}
