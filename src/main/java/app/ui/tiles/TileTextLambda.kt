/*
 * Draws RoundPlaceholderTile at the captured size and brush when invoked; changed is accepted but
 * not kept.
 */
package app.ui.tiles

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.Dp

class TileTextLambda(
        val size: Dp,
        val brush: Brush,
        changed: Int
    ) {

    @Composable
    operator fun invoke() {
        RoundPlaceholderTile(size, brush)
    }
}
