package app.adview

import androidx.compose.runtime.Composable
import H.h_2

object AdContainerPreviewLambda {
    /**
     * Draws nothing, whatever the visibility flag.
     */
    @Composable
    operator fun invoke(scope: h_2, visible: Boolean) {
        // Empty content.
    }
}
