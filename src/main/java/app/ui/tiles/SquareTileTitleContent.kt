/*
 * Loading-slot content for a subcomposed async image: while the image loads, it shows
 * SquarePlaceholderTile with the stored theme, live flag and title flag, ignoring the scope and
 * the loading state. It passes no modifier, so the tile uses the default Modifier.
 */
package app.ui.tiles

import androidx.compose.runtime.Composable
import com.torsano.domain.entities.theme.builders.UiTheme
import coil.compose.SubcomposeAsyncImageScope
import coil.compose.AsyncImagePainter

/**
 * Image slot content showing the square placeholder tile.
 */
class SquareTileTitleContent(
    private val theme: UiTheme.Theme,
    private val isLive: Boolean,
    private val showTitle: Boolean
) : @Composable (SubcomposeAsyncImageScope, AsyncImagePainter.State.Loading) -> Unit {

    @Composable
    override fun invoke(
        p1: SubcomposeAsyncImageScope,
        p2: AsyncImagePainter.State.Loading
    ) {
        SquarePlaceholderTile(
            theme = theme,
            isLive = isLive,
            showTitle = showTitle
        )
    }
}
