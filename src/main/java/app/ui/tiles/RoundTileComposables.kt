package app.ui.tiles

import androidx.compose.runtime.Composable
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageContent
import coil.compose.SubcomposeAsyncImageScope

object RoundTileComposables {
    /** The tile image's success slot: the loaded image with SubcomposeAsyncImageContent's defaults. */
    val lambda1: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Success) -> Unit =
        { SubcomposeAsyncImageContent() }
}
