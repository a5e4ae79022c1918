/*
 * Supplies an empty composable slot for a box scope that emits nothing.
 */
package app.adview

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.BoxScope

object AdContainerPreviewLambda {
    @Composable
    operator fun invoke(scope: BoxScope, visible: Boolean) {
        // Empty content.
    }
}
