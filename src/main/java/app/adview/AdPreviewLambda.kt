/*
 * Provides a composable with no parameters that emits no UI.
 */
package app.adview

import androidx.compose.runtime.Composable

object AdPreviewLambda {
    @Composable
    operator fun invoke() {
        // Empty content.
    }
}
