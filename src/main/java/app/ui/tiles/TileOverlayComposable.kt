package app.ui.tiles

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.TextUnit

/**
 * Restart lambda for the title placeholder. It reruns the placeholder with its captured line
 * height, font size, brush and alignment (TitlePlaceholder's parameters, in order).
 */
class TileOverlayComposable(
    private val modifier: Modifier,
    private val primaryColor: TextUnit,
    private val secondaryColor: TextUnit,
    private val alignment: Brush,
    private val shape: Alignment.Horizontal,
    private val flags: Int
) {

    @Composable
    operator fun invoke() {
        TitlePlaceholder(this.modifier, this.primaryColor, this.secondaryColor, this.alignment, this.shape)
    }
}
