package app.ui.tiles

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.Dp
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

class RoundTileImageContentLambda(
        val size: Dp,
        val brush: Brush
    ) {

    /** The tile image's failure slot: a failed load shows the same placeholder as the loading state. */
    @Composable
    operator fun invoke(scope: SubcomposeAsyncImageScope, state: AsyncImagePainter.State.Error) {
        RoundPlaceholderTile(size, brush)
    }
}
